/*
 * Keeps six location tuning values in one preferences file and exposes them as a LocationConfig
 * snapshot through a single shared instance. load opens the file and reads the values, falling
 * back to defaults for missing keys. LocationConfig.writeTo stores them under the same one-letter
 * keys, so fromPreferences and writeTo must keep the key-to-field mapping in step.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

public class LocationPrefs extends BasePrefs<LocationPrefs.LocationConfig> {

    public void load(final Context context) {
        super.open(context, "com.obromex.tracking.lts");
    }

    @Override
    protected LocationConfig fromPreferences(final SharedPreferences prefs) {
        // Argument order follows the constructor: a is speedThreshold 8.3, b and c are the
        // distances 0.27, d is the interval 180000 ms (three minutes), e is the minimum interval
        // 1000 ms (one second), and f is the scale 3.0.
        return new LocationConfig(
                prefs.getFloat("a", 8.3f),
                prefs.getFloat("b", 0.27f),
                prefs.getFloat("c", 0.27f),
                prefs.getLong("d", 180000L),
                prefs.getLong("e", 1000L),
                prefs.getFloat("f", 3.0f)
        );
    }

    private LocationPrefs() {
    }

    public static LocationPrefs getInstance() {
        return LocationPrefs.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final LocationPrefs INSTANCE;
        static {
            INSTANCE = new LocationPrefs();
        }
    }

    /**
     * Has no setters, so a change means building a new instance and passing it to save.
     */
    public static class LocationConfig extends PrefsValue {

        private float speedThreshold;
        private float minDistance;
        private float maxDistance;
        private long intervalMs;
        private long minIntervalMs;
        private float scale;

        public LocationConfig(final float speedThreshold, final float minDistance, final float maxDistance, final long intervalMs, final long minIntervalMs, final float scale) {
            super();
            this.speedThreshold = speedThreshold;
            this.minDistance = minDistance;
            this.maxDistance = maxDistance;
            this.intervalMs = intervalMs;
            this.minIntervalMs = minIntervalMs;
            this.scale = scale;
        }

        @Override
        protected void writeTo(final SharedPreferences.Editor prefs) {
            // Keys must match those read in fromPreferences, or saved values come back as
            // defaults.
            prefs.putFloat("a",this.speedThreshold).putFloat("b",this.minDistance).putFloat("c",this.maxDistance).putLong("d",this.intervalMs).putLong("e",this.minIntervalMs).putFloat("f",this.scale);
        }

        public long getMinIntervalMs() {
            return this.minIntervalMs;
        }

        public long getIntervalMs() {
            return this.intervalMs;
        }

        public float getScale() {
            return this.scale;
        }

        public float getMinDistance() {
            return this.minDistance;
        }

        public float getSpeedThreshold() {
            return this.speedThreshold;
        }

        public float getMaxDistance() {
            return this.maxDistance;
        }
    }
}
