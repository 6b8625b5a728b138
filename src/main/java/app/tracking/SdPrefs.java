/*
 * Stores a key string and a value string in their own preferences file. The value is passed
 * through a caller-supplied StringTransformer before it is saved. load opens the file and sets the
 * transformer, so it must run before store.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

public class SdPrefs extends BasePrefs<SdPrefs.SdConfig> {

    private StringTransformer transformer;

    public String store(final String raw) {
        final String value = this.transformer.transform(raw);
        // Only value changes; key keeps whatever was loaded, and the whole snapshot is written
        // again.
        this.current.value = value;
        this.save(this.current);
        return value;
    }

    public void load(final Context context, final StringTransformer transformer) {
        super.open(context, "com.obromex.tracking.sd");
        this.transformer = transformer;
    }

    @Override
    protected SdConfig fromPreferences(final SharedPreferences prefs) {
        // Key lives under "b" and value under "a", matching writeTo; both default to an empty
        // string.
        return new SdConfig(prefs.getString("b", ""), prefs.getString("a", ""));
    }

    private SdPrefs() {
    }

    public static SdPrefs getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final SdPrefs INSTANCE;
        static {
            INSTANCE = new SdPrefs();
        }
    }

    public static class SdConfig extends PrefsValue {

        private String key;
        private String value;

        public SdConfig(final String key, final String value) {
            super();
            this.key = key;
            this.value = value;
        }

        @Override
        protected void writeTo(final SharedPreferences.Editor prefs) {
            prefs.putString("b", this.key).putString("a", this.value);
        }

        public String getValue() {
            return this.value;
        }

        public String getKey() {
            return this.key;
        }
    }

    public interface StringTransformer {

        String transform(final String p0);
    }
}
