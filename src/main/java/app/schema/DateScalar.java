/*
 * Holds a p1.u_2 that links the name "Date" to "java.util.Date". It is created when the class
 * loads and read through getType.
 */
package app.schema;

public final class DateScalar {
  public static final DateScalar.Companion Companion = new DateScalar.Companion((kb.g_2)null);
  /**
   * INSTANCE refers to the very same Companion object, not a second one.
   */
  public static final DateScalar.Companion INSTANCE = Companion;
  private static final p1.u_2 type = new p1.u_2("Date", "java.util.Date");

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
      return DateScalar.getType();
    }
  }
}
