<<<<<<< HEAD
// Stands in for the obfuscated name of androidx.room.util.CursorUtil; hands on to it.
=======
// Stands in for t0.a_2, a shrunk name of Room's androidx.room.util.CursorUtil; hands on to it.
>>>>>>> main
package t0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
<<<<<<< HEAD
=======

>>>>>>> main
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
