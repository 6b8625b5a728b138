package app.schema;

/**
 * Holds one p1.i0_2 built from the name "FaqItemTranslation" at class initialization, shared by every caller.
 */
public final class FaqItemTranslationType {
  public static final FaqItemTranslationType.Companion Companion = new FaqItemTranslationType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("FaqItemTranslation").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return FaqItemTranslationType.getType();
    }
  }
}
