/*
 * Base for typed settings stores: each subclass names a SharedPreferences file, converts it into a
 * PrefsValue snapshot held in current, and writes that snapshot back on save.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

abstract class BasePrefs<T extends PrefsValue> {

    T current;
    private SharedPreferences prefs;

    public void reset() {
        this.prefs.edit().clear().apply();
        this.current = this.fromPreferences(this.prefs);
    }

    void open(final Context context, final String name) {
        // Mode 0 opens the file privately; open must run before get, save or reset.
        this.current = this.fromPreferences(this.prefs = context.getSharedPreferences(name, 0));
    }

    protected abstract T fromPreferences(final SharedPreferences p0);

    public T get() {
        return this.current;
    }

    public void save(final T m) {
        this.current = m;
        final SharedPreferences.Editor edit = this.prefs.edit();
        this.current.writeTo(edit);
        edit.apply();
    }
}
