package app.schema;

/**
 * Each point type constant stores its own name as value, and a p1.x_2 named "PointType" describes
 * the enum. Companion.fromRawValue maps a raw string back to a constant.
 */
public enum PointTypeEnum {
  ALERT("ALERT"),
  EVENT("EVENT"),
  UNKNOWN__("UNKNOWN__");

  private final String value;
  public static final PointTypeEnum.Companion Companion;
  private static final p1.x_2 type;

  private PointTypeEnum(String value) {
    this.value = value;
  }

  public static final p1.x_2 getType() {
    return type;
  }

  public final String getValue() {
    return this.value;
  }

  static {
    Companion = new PointTypeEnum.Companion((kb.g_2)null);
    // Only "ALERT" and "EVENT" are listed; UNKNOWN__ is left out of this list.
    p1.x_2 enumType = new p1.x_2("PointType", ya.o_2.k(new String[]{"ALERT", "EVENT"}));
    type = enumType;
  }

  public static final class Companion {
    public final p1.x_2 getType() {
      return PointTypeEnum.getType();
    }

    /**
     * Walks values() in declaration order and returns the first constant for which kb.l_2.a
     * accepts its value against rawValue. "EVENT" stops at index 1. A raw "UNKNOWN__" matches the
     * UNKNOWN__ constant inside the loop.
     */
    public final PointTypeEnum fromRawValue(String rawValue) {
      kb.l_2.e(rawValue, "rawValue");
      PointTypeEnum[] values = PointTypeEnum.values();
      int length = values.length;
      PointTypeEnum match = null;
      for (int i = 0; i < length; i++) {
        PointTypeEnum candidate = values[i];
        if (kb.l_2.a(candidate.getValue(), rawValue)) {
          match = candidate;
          break;
        }
      }

      // Unrecognized raw values map to UNKNOWN__
      return match != null ? match : PointTypeEnum.UNKNOWN__;
    }

    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }
  }
}
