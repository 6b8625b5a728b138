package app.schema;

/**
 * Constants for the credential types EMAIL and PHONE, plus UNKNOWN__, each store their own name as
 * value. A p1.x_2 named "UnactivatedCredentialType" is built in the static block, and
 * Companion.fromRawValue converts raw strings back into constants.
 */
public enum UnactivatedCredentialTypeEnum {
  EMAIL("EMAIL"),
  PHONE("PHONE"),
  UNKNOWN__("UNKNOWN__");

  private final String value;
  public static final UnactivatedCredentialTypeEnum.Companion Companion;
  private static final p1.x_2 type;

  private UnactivatedCredentialTypeEnum(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

  static {
    Companion = new UnactivatedCredentialTypeEnum.Companion((kb.g_2)null);
    // Only "EMAIL" and "PHONE" are passed; UNKNOWN__ is not part of this list.
    p1.x_2 enumType = new p1.x_2("UnactivatedCredentialType", ya.o_2.k(new String[]{"EMAIL", "PHONE"}));
    type = enumType;
  }

  public static final class Companion {
    /**
     * Tries each constant in declaration order and stops at the first for which kb.l_2.a accepts
     * its value against rawValue. "PHONE" ends the loop at index 1. "UNKNOWN__" resolves to
     * UNKNOWN__ in the loop itself.
     */
    public final UnactivatedCredentialTypeEnum fromRawValue(String rawValue) {
      kb.l_2.e(rawValue, "rawValue");
      UnactivatedCredentialTypeEnum[] values = UnactivatedCredentialTypeEnum.values();
      int length = values.length;
      UnactivatedCredentialTypeEnum match = null;
      for (int i = 0; i < length; i++) {
        UnactivatedCredentialTypeEnum candidate = values[i];
        if (kb.l_2.a(candidate.getValue(), rawValue)) {
          match = candidate;
          break;
        }
      }

      // Unrecognized raw values map to UNKNOWN__
      return match != null ? match : UnactivatedCredentialTypeEnum.UNKNOWN__;
    }

    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }
  }
}
