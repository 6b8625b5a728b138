package app.schema;

/**
 * A driver's trial state (schema enum "TrialStatus"). Each constant's value equals its
 * name; UNKNOWN__ is the fallback for unmatched raw values.
 */
public enum TrialStatus {
  IN_PROGRESS("IN_PROGRESS"),
  EXPIRED("EXPIRED"),
  CONTACT_AGENT("CONTACT_AGENT"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  public static final TrialStatus.Companion Companion = new TrialStatus.Companion();
  private static final p1.x_2 type = new p1.x_2("TrialStatus",
      java.util.Arrays.asList("IN_PROGRESS", "EXPIRED", "CONTACT_AGENT", "COMPLETED"));
  private final String value;

  private TrialStatus(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.x_2 getType() {
      return type;
    }

    /**
     * Returns the constant whose value equals rawValue, or UNKNOWN__.
     */
    public final TrialStatus fromValue(String rawValue) {
      for (TrialStatus candidate : TrialStatus.values()) {
        if (candidate.value.equals(rawValue)) {
          return candidate;
        }
      }
      return TrialStatus.UNKNOWN__;
    }
  }
}
