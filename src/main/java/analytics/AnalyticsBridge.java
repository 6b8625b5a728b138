package analytics;

import android.os.Bundle;

/**
 * Passes events and user properties on to the measurement service, and registers one listener per
 * origin.
 */
public interface AnalyticsBridge {
    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Object value);

    ListenerHandle registerListener(String origin, Listener listener);

    interface Listener {
    }

    interface ListenerHandle {
    }
}
