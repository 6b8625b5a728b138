package app.schema;

/**
 * Holds one p1.i0_2 built from the name "FaqSectionTranslation" at class initialization, shared by every caller.
 */
public final class FaqSectionTranslationType {
  public static final FaqSectionTranslationType.Companion Companion = new FaqSectionTranslationType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("FaqSectionTranslation").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return FaqSectionTranslationType.getType();
    }
  }
}
