package app.schema;

/**
 * Holds one p1.i0_2 built from the name "Translation" at class initialization, shared by every caller.
 */
public final class TranslationType {
  public static final TranslationType.Companion Companion = new TranslationType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("Translation").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return TranslationType.getType();
    }
  }
}
