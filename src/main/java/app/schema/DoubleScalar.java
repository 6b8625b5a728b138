package app.schema;

/**
 * Pairs the built-in scalar name "Float" with the class name kotlin.Double as plain strings.
 */
public final class DoubleScalar {
  public static final DoubleScalar.Companion Companion = new DoubleScalar.Companion();
  public static final DoubleScalar.Companion INSTANCE = Companion;
  private static final p1.u_2 type = new p1.u_2("Float", "kotlin.Double");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return DoubleScalar.getType();
    }
  }
}
