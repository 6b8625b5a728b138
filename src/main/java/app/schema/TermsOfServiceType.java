package app.schema;

/**
 * Holds one p1.i0_2 built from the name "TermsOfService" at class initialization, shared by every caller.
 */
public final class TermsOfServiceType {
  public static final TermsOfServiceType.Companion Companion = new TermsOfServiceType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("TermsOfService").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return TermsOfServiceType.getType();
    }
  }
}
