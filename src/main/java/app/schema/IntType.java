package app.schema;

/**
 * Pairs the built-in scalar name "Int" with the class name kotlin.Int as plain strings.
 */
public final class IntType {
  public static final IntType.Companion Companion = new IntType.Companion();
  private static final p1.u_2 type = new p1.u_2("Int", "kotlin.Int");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return IntType.getType();
    }
  }
}
