/*
 * Each driver status constant stores its own name as value, and the enum publishes a p1.x_2 named
 * "DriverStatus". Companion.fromRawValue turns a raw string back into a constant.
 */
package app.schema;

public enum DriverStatusEnum {
  ACCOUNT_CREATED("ACCOUNT_CREATED"),
  DRAFT("DRAFT"),
  HOLD("HOLD"),
  INVITED("INVITED"),
  TRIPS_TAKEN("TRIPS_TAKEN"),
  UNKNOWN__("UNKNOWN__");

  private final String value;
  public static final DriverStatusEnum.Companion Companion;
  private static final p1.x_2 type;

  private DriverStatusEnum(String value) {
    this.value = value;
  }

  public static final p1.x_2 getType() {
    return type;
  }

  public final String getValue() {
    return this.value;
  }

  static {
    // The static block runs after every constant has been constructed, so Companion and type are
    // set before any lookup.
    Companion = new DriverStatusEnum.Companion((kb.g_2)null);
    // The list passed here names five constants and leaves out UNKNOWN__.
    p1.x_2 enumType = new p1.x_2("DriverStatus",
        ya.o_2.k(new String[]{"ACCOUNT_CREATED", "DRAFT", "HOLD", "INVITED", "TRIPS_TAKEN"}));
    type = enumType;
  }

  public static final class Companion {
    public final p1.x_2 getType() {
      return DriverStatusEnum.getType();
    }

    /**
     * Scans values() in declaration order and stops at the first constant for which kb.l_2.a
     * accepts its value against rawValue. For "HOLD" this is the third constant. A raw "UNKNOWN__"
     * reaches UNKNOWN__ through the loop itself.
     */
    public final DriverStatusEnum fromRawValue(String rawValue) {
      kb.l_2.e(rawValue, "rawValue");
      DriverStatusEnum[] values = DriverStatusEnum.values();
      int length = values.length;
      DriverStatusEnum match = null;
      for (int i = 0; i < length; i++) {
        DriverStatusEnum candidate = values[i];
        if (kb.l_2.a(candidate.getValue(), rawValue)) {
          match = candidate;
          break;
        }
      }

      // Unrecognized raw values map to UNKNOWN__
      return match != null ? match : DriverStatusEnum.UNKNOWN__;
    }

    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }
  }
}
