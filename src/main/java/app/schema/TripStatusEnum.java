package app.schema;

/**
 * Trip status constants each store their own name as value, and the enum publishes a p1.x_2 named
 * "TripStatus". Companion.fromRawValue resolves raw strings, such as a status carried in
 * TripFilter.
 */
public enum TripStatusEnum {
  DECLINED("DECLINED"),
  IMPOSSIBLE("IMPOSSIBLE"),
  NORMAL("NORMAL"),
  SHORT("SHORT"),
  SLOW("SLOW"),
  UNUSUAL("UNUSUAL"),
  UNKNOWN__("UNKNOWN__");

  private final String value;
  public static final TripStatusEnum.Companion Companion;
  private static final p1.x_2 type;

  private TripStatusEnum(String value) {
    this.value = value;
  }

  public static final p1.x_2 getType() {
    return type;
  }

  public final String getValue() {
    return this.value;
  }

  static {
    // This block runs after all seven constants exist, so Companion and type are ready before any
    // lookup.
    Companion = new TripStatusEnum.Companion((kb.g_2)null);
    // Six names are listed here; UNKNOWN__ is the one constant not included.
    p1.x_2 enumType = new p1.x_2("TripStatus",
        ya.o_2.k(new String[]{"DECLINED", "IMPOSSIBLE", "NORMAL", "SHORT", "SLOW", "UNUSUAL"}));
    type = enumType;
  }

  public static final class Companion {
    public final p1.x_2 getType() {
      return TripStatusEnum.getType();
    }

    /**
     * Searches values() from first to last and stops at the first constant for which kb.l_2.a
     * accepts its value against rawValue. "SLOW" stops at index 4. A raw "UNKNOWN__" matches
     * UNKNOWN__ directly in the loop.
     */
    public final TripStatusEnum fromRawValue(String rawValue) {
      kb.l_2.e(rawValue, "rawValue");
      TripStatusEnum[] values = TripStatusEnum.values();
      int length = values.length;
      TripStatusEnum match = null;
      for (int i = 0; i < length; i++) {
        TripStatusEnum candidate = values[i];
        if (kb.l_2.a(candidate.getValue(), rawValue)) {
          match = candidate;
          break;
        }
      }

      // Unrecognized raw values map to UNKNOWN__
      return match != null ? match : TripStatusEnum.UNKNOWN__;
    }

    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }
  }
}
