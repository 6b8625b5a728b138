package app.schema;

/**
 * Pairs the built-in scalar name "Int" with the class name kotlin.Int as plain strings.
 */
public final class IntScalar {
  public static final IntScalar.Companion Companion = new IntScalar.Companion();
  public static final IntScalar.Companion INSTANCE = Companion;
  private static final p1.u_2 type = new p1.u_2("Int", "kotlin.Int");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return IntScalar.getType();
    }
  }
}
