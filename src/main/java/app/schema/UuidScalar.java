package app.schema;

/**
 * Holds a p1.u_2 that pairs the name "Uuid" with "java.lang.String". It is created when the class
 * loads and returned by getType or Companion.getType.
 */
public final class UuidScalar {
  public static final UuidScalar.Companion Companion = new UuidScalar.Companion((kb.g_2)null);
  private static final p1.u_2 type = new p1.u_2("Uuid", "java.lang.String");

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
      return UuidScalar.getType();
    }
  }
}
