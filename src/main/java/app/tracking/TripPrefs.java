/*
 * Keeps trip settings (mode, tags, interval, name, an enabled flag and a label) in one preferences
 * file behind a shared instance. Unlike the copy-then-save setters in SettingsPrefs, each setter
 * here changes the current TripConfig in place and then saves it. Any snapshot previously returned
 * by get therefore sees the new values too.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class TripPrefs extends BasePrefs<TripPrefs.TripConfig> {

    public void setMode(final int mode) {
        this.current.mode = mode;
        this.save(this.current);
    }

    public void setIntervalAndName(final int interval, final String name) {
        // Interval and name change together and are written in one save.
        this.current.interval = interval;
        this.current.name = name;
        this.save(this.current);
    }

    /**
     * Must run before any setter, since the setters write into current.
     */
    public void load(final Context context) {
        super.open(context, "com.obromex.tracking.phyd");
    }

    public void setLabel(final String s) {
        this.current.label = s;
        this.save(this.current);
    }

    public void setTags(final Set<String> tags) {
        // Stores the caller's set as given, so later changes the caller makes to that set show up
        // in current.
        this.current.tags = tags;
        this.save(this.current);
    }

    public void setEnabled(final boolean enabled) {
        this.current.enabled = enabled;
        this.save(this.current);
    }

    @Override
    protected TripConfig fromPreferences(final SharedPreferences prefs) {
        // Defaults when keys are missing: mode 10, tags an empty set, interval 0, name and label
        // empty, enabled false.
        return new TripConfig(
                prefs.getInt("a", 10),
                prefs.getStringSet("b", (Set<String>) new HashSet()),
                prefs.getInt("c", 0),
                prefs.getString("d", ""),
                prefs.getBoolean("e", false),
                prefs.getString("f", "")
        );
    }

    private TripPrefs() {
    }

    public static TripPrefs getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final TripPrefs INSTANCE = new TripPrefs();
    }

    public static class TripConfig extends PrefsValue {
        private int mode;
        private Set<String> tags;
        private int interval;
        private String name;
        private boolean enabled;
        private String label;

        TripConfig(final int mode, final Set<String> tags, final int interval, final String name, final boolean enabled, final String label) {
            this.mode = mode;
            this.tags = tags;
            this.interval = interval;
            this.name = name;
            this.enabled = enabled;
            this.label = label;
        }

        @Override
        protected void writeTo(final SharedPreferences.Editor prefs) {
            // Key order a to f matches fromPreferences, with mode under a and interval under c;
            // keep both methods in step when adding fields.
            prefs.putInt("a",this.mode).putStringSet("b",this.tags).putInt("c",this.interval).putString("d",this.name).putBoolean("e",this.enabled).putString("f",this.label);
        }

        public int getInterval() {
            return this.interval;
        }

        public Set<String> getTags() {
            return this.tags;
        }

        public int getMode() {
            return this.mode;
        }

        public String getLabel() {
            return this.label;
        }

        public String getName() {
            return this.name;
        }
    }
}
