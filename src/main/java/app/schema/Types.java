package app.schema;

/**
 * Holds one p1.i0_2 built from the name "Query", the root type of every query's "data" field.
 */
public final class Types {
  public static final Types.Companion Companion = new Types.Companion((kb.g_2)null);
  private static final p1.i0_2 type = (new p1.i0_2.a_2("Query")).a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    public final p1.i0_2 getType() {
      return Types.getType();
    }
  }
}
