// Stands in for t0.a_2, a shrunk name of Room's androidx.room.util.CursorUtil; hands on to it.
package t0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {

    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
