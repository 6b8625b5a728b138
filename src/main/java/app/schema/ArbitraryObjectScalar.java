/*
 * Pairs the name "ArbitraryObject" with the string "kotlin.Any" in a single p1.u_2. It is built
 * when the class loads and returned by getType and by Companion.getType.
 */
package app.schema;

public final class ArbitraryObjectScalar {
  public static final ArbitraryObjectScalar.Companion Companion = new ArbitraryObjectScalar.Companion((kb.g_2)null);
  private static final p1.u_2 type = new p1.u_2("ArbitraryObject", "kotlin.Any");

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
      return ArbitraryObjectScalar.getType();
    }
  }
}
