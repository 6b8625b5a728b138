/*
 * Keeps seven persisted settings, plus an in-memory enabled switch, in one preferences file read
 * through a shared instance. Each setter copies the current SettingsValue, changes one field and
 * saves the copy, so a snapshot returned earlier by get is left unchanged. load must run before
 * any setter, because the setters copy current.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs extends BasePrefs<SettingsPrefs.SettingsValue> {

    public void setThreshold(final float threshold) {
        // The copy keeps enabled, so the in-memory switch survives every setter until the next
        // load or reset.
        final SettingsValue f = new SettingsValue(this.current);
        f.threshold = threshold;
        this.save(f);
    }

    public void setRetries(final int retries) {
        final SettingsValue f = new SettingsValue(this.current);
        f.retries = retries;
        this.save(f);
    }

    public void load(final Context context) {
        super.open(context, "com.obromex.tracking.settings");
    }

    public void setLabel(final String label) {
        final SettingsValue f = new SettingsValue(this.current);
        f.label = label;
        this.save(f);
    }

    /**
     * Saving writes nothing for enabled; only the new snapshot in memory holds it.
     */
    public void setEnabled(final boolean enabled) {
        final SettingsValue f = new SettingsValue(this.current);
        f.enabled = enabled;
        this.save(f);
    }

    @Override
    protected SettingsValue fromPreferences(final SharedPreferences prefs) {
        // Defaults when a key is missing: retries -1, count 0, timestamp 0, active true, threshold
        // 50.0, flag true, label empty.
        return new SettingsValue(
                prefs.getInt("a", -1),
                prefs.getInt("b", 0),
                prefs.getLong("c", 0L),
                prefs.getBoolean("d", true),
                prefs.getFloat("e", 50.0f),
                prefs.getBoolean("f", true),
                prefs.getString("g", "")
        );
    }

    public void setCount(final int count) {
        final SettingsValue f = new SettingsValue(this.current);
        f.count = count;
        // Records when count changed, in milliseconds since the epoch, so in a fresh file
        // timestamp stays 0 until setCount is first called.
        f.timestamp = System.currentTimeMillis();
        this.save(f);
    }

    public void setFlag(final boolean flag) {
        final SettingsValue f = new SettingsValue(this.current);
        f.flag = flag;
        this.save(f);
    }

    public void setActive(final boolean active) {
        final SettingsValue f = new SettingsValue(this.current);
        f.active = active;
        this.save(f);
    }

    private SettingsPrefs() {
    }

    public static SettingsPrefs getInstance() {
        return SettingsPrefs.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final SettingsPrefs INSTANCE;
        static {
            INSTANCE = new SettingsPrefs();
        }
    }

    /**
     * Snapshot of the settings; other code reads it through getters, and only this file changes
     * its fields, and only on fresh copies.
     */
    public static class SettingsValue extends PrefsValue {

        private int retries;
        private int count;
        private long timestamp;
        private boolean active;
        private float threshold;
        private boolean flag;
        private String label;
        // Kept in memory only; starts as true whenever values are loaded.
        private boolean enabled;

        SettingsValue(final int retries, final int count, final long timestamp, final boolean active, final float threshold, final boolean flag, final String label) {
            super();
            this.retries = retries;
            this.count = count;
            this.timestamp = timestamp;
            this.active = active;
            this.threshold = threshold;
            this.flag = flag;
            this.label = label;
            this.enabled = true;
        }

        @Override
        protected void writeTo(final SharedPreferences.Editor prefs) {
            // Keys a to g follow constructor order and must match fromPreferences; enabled has no
            // key.
            prefs.putInt("a",this.retries).putInt("b",this.count).putLong("c",this.timestamp).putBoolean("d",this.active).putFloat("e",this.threshold).putBoolean("f",this.flag).putString("g",this.label);
        }

        /**
         * Copy constructor used by every setter, so the value already in current is never changed
         * in place.
         */
        SettingsValue(final SettingsValue source) {
            super();
            this.retries = source.retries;
            this.count = source.count;
            this.timestamp = source.timestamp;
            this.active = source.active;
            this.threshold = source.threshold;
            this.flag = source.flag;
            this.label = source.label;
            this.enabled = source.enabled;
        }

        public String getLabel() {
            return this.label;
        }

        public float getThreshold() {
            return this.threshold;
        }

        public int getRetries() {
            return this.retries;
        }

        public int getCount() {
            return this.count;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public boolean isFlag() {
            return this.flag;
        }

        public boolean isActive() {
            return this.active;
        }
    }
}
