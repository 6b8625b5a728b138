package app.schema;

/**
 * Pairs the built-in scalar name "Boolean" with the class name kotlin.Boolean as plain strings.
 */
public final class BooleanType {
  public static final BooleanType.Companion Companion = new BooleanType.Companion();
  private static final p1.u_2 type = new p1.u_2("Boolean", "kotlin.Boolean");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return BooleanType.getType();
    }
  }
}
