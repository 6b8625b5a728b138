package app.schema;

/**
 * Pairs the built-in scalar name "String" with the class name kotlin.String as plain strings.
 */
public final class StringType {
  public static final StringType.Companion Companion = new StringType.Companion();
  private static final p1.u_2 type = new p1.u_2("String", "kotlin.String");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return StringType.getType();
    }
  }
}
