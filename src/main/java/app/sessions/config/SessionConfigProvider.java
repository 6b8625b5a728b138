/*
 * Contract for a source of session settings. The boxed return types let an implementation report a
 * setting as unset, and initialize takes a continuation so loading can finish asynchronously.
 */
package app.sessions.config;

import xa.p_2;

public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    tb.a_2 getSessionRestartTimeout();

    Double getSamplingRate();

    Object initialize(bb.d_2<? super p_2> continuation);

    // Default implementation: there is nothing to initialize
    public static final class SessionConfigProviderDefaults {
        public static Object initialize(SessionConfigProvider provider, bb.d_2<? super p_2> continuation) {
            return p_2.a;
        }
    }
}
