/*
 * Holds a p1.u_2 for the name "Datetime". It is paired with "java.util.Date", the same Java class
 * string that DateScalar uses.
 */
package app.schema;

public final class DatetimeScalar {
  public static final DatetimeScalar.Companion Companion = new DatetimeScalar.Companion((kb.g_2)null);
  /**
   * This is an alias of Companion: both fields point at one object.
   */
  public static final DatetimeScalar.Companion INSTANCE = Companion;
  private static final p1.u_2 type = new p1.u_2("Datetime", "java.util.Date");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    public final p1.u_2 getType() {
      return DatetimeScalar.getType();
    }
  }
}
