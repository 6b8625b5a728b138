/*
 * Contract for fetching remote settings: the caller supplies request headers, a callback for a
 * parsed JSONObject, a callback for an error string, and a continuation.
 */
package app.sessions.config;

import java.util.Map;

import jb.p_2;

import org.json.JSONObject;

public interface SettingsFetcher {
    Object fetchSettings(
            Map<String, String> headers,
            p_2<? super JSONObject, ? super bb.d_2<? super xa.p_2>, ?> onSettings,
            p_2<? super String, ? super bb.d_2<? super xa.p_2>, ?> onError,
            bb.d_2<? super xa.p_2> continuation
    );
}
