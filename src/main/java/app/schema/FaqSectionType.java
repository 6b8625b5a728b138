package app.schema;

/**
 * Holds one p1.i0_2 built from the name "FaqSection" at class initialization, shared by every caller.
 */
public final class FaqSectionType {
  public static final FaqSectionType.Companion Companion = new FaqSectionType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("FaqSection").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return FaqSectionType.getType();
    }
  }
}
