/*
 * Base for snapshots that write their own fields into a preferences editor.
 */
package app.tracking;

import android.content.SharedPreferences;

public abstract class PrefsValue {
    protected abstract void writeTo(final SharedPreferences.Editor p0);
}
