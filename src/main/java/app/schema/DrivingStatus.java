package app.schema;

/**
 * The status a mutation answers with (schema enum "Status"). Each constant's value equals its
 * name; UNKNOWN__ is the fallback for unmatched raw values.
 */
public enum DrivingStatus {
  OK("OK"),
  ERROR("ERROR"),
  UNKNOWN__("UNKNOWN__");

  public static final DrivingStatus.Companion Companion = new DrivingStatus.Companion();
  private static final p1.x_2 type = new p1.x_2("Status", java.util.Arrays.asList("OK", "ERROR"));
  private final String value;

  private DrivingStatus(String value) {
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
    public final DrivingStatus fromValue(String rawValue) {
      for (DrivingStatus candidate : DrivingStatus.values()) {
        if (candidate.value.equals(rawValue)) {
          return candidate;
        }
      }
      return DrivingStatus.UNKNOWN__;
    }
  }
}
