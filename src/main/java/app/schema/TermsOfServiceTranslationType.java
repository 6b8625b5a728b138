package app.schema;

/**
 * Holds one p1.i0_2 built from the name "TermsOfServiceTranslation" at class initialization, shared by every caller.
 */
public final class TermsOfServiceTranslationType {
  public static final TermsOfServiceTranslationType.Companion Companion = new TermsOfServiceTranslationType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("TermsOfServiceTranslation").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return TermsOfServiceTranslationType.getType();
    }
  }
}
