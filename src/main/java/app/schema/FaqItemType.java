package app.schema;

/**
 * Holds one p1.i0_2 built from the name "FaqItem" at class initialization, shared by every caller.
 */
public final class FaqItemType {
  public static final FaqItemType.Companion Companion = new FaqItemType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("FaqItem").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return FaqItemType.getType();
    }
  }
}
