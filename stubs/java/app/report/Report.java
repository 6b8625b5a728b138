// Stands in for Crashlytics' report model (host stand-in): a session event's rollout entry, as app.config encodes it.
package app.report;

public final class Report {
    public static final class Session {
        public static final class Event {
            public static final class RolloutEntry {
                public final String rolloutId;
                public final String variantId;
                public final String parameterKey;
                public final String parameterValue;
                public final long templateVersion;

                /**
                 * This constructor takes any value, null included, with no checks, while
                 * Crashlytics' builder rejects missing required fields.
                 */
                public RolloutEntry(String rolloutId, String variantId, String parameterKey,
                                    String parameterValue, long templateVersion) {
                    this.rolloutId = rolloutId;
                    this.variantId = variantId;
                    this.parameterKey = parameterKey;
                    this.parameterValue = parameterValue;
                    this.templateVersion = templateVersion;
                }
            }
        }
    }
}
