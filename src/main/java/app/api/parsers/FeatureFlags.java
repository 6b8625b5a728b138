package app.api.parsers;

import android.content.Context;

/**
 * The feature switch the screens and workers read. This build carries no remote flag source, so
 * the switch is the app's own fixed flag (app.ble.FeatureFlags.enabled).
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public void init(Context context) {
    }

    public static boolean isEnabled() {
        return app.ble.FeatureFlags.enabled;
    }
}
