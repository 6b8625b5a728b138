package app.schema;

/**
 * Pairs the built-in scalar name "ID" with the class name kotlin.String as plain strings.
 */
public final class IdScalar {
  public static final IdScalar.Companion Companion = new IdScalar.Companion();
  public static final IdScalar.Companion INSTANCE = Companion;
  private static final p1.u_2 type = new p1.u_2("ID", "kotlin.String");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return IdScalar.getType();
    }
  }
}
