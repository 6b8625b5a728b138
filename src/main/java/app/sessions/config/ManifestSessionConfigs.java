/*
 * Reads session settings from the app's manifest meta-data, loaded once in the constructor and
 * shared by every getter. Each getter checks whether its key is present and returns null when it
 * is absent, so callers can tell an unset value apart from false or zero. The constructor must
 * succeed before any getter runs. If the package lookup fails, construction fails. initialize has
 * nothing to load and hands straight off to the interface's default.
 */
package app.sessions.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kb.l_2;

import xa.p_2;

public final class ManifestSessionConfigs implements SessionConfigProvider {

    private static final ConfigMarker MARKER = new ConfigMarker(null);

    private static final class ConfigMarker {
        private ConfigMarker() {
        }

        public ConfigMarker(kb.g_2 marker) {
            this();
        }
    }

    private final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        try {
            l_2.e(context, "context");
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is needed or metaData is not filled in; a manifest with no meta-data
            // entries yields null, which is swapped for Bundle.EMPTY so later containsKey calls
            // never see null.
            Bundle bundle = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            this.metaData = bundle;
        } catch (Throwable thrown) {
            // The checked lookup failure from getApplicationInfo reaches the caller as the same
            // exception object, unwrapped, instead of falling back to empty settings.
            throw rethrow(thrown);
        }
    }

    @Override
    public Boolean getSessionEnabled() {
        // containsKey comes first because getBoolean alone would return false for a missing key,
        // hiding "not configured".
        return this.metaData.containsKey("firebase_sessions_enabled") ? Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled")) : null;
    }

    @Override
    public tb.a_2 getSessionRestartTimeout() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // If the stored value is not an int, Bundle.getInt returns its default of 0 rather
            // than throwing.
            int timeoutSeconds = this.metaData.getInt("firebase_sessions_sessions_restart_timeout");
            // The raw integer is paired with the SECONDS unit constant before conversion into the
            // returned type.
            return tb.a_2.g(tb.c_2.h(timeoutSeconds, tb.d_2.SECONDS));
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        return this.metaData.containsKey("firebase_sessions_sampling_rate") ? Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate")) : null;
    }

    @Override
    public Object initialize(bb.d_2<? super p_2> continuation) {
        return SessionConfigProvider.SessionConfigProviderDefaults.initialize(this, continuation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
