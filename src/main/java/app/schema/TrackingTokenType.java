package app.schema;

/**
 * Holds one p1.i0_2 built from the name "TrackingToken" at class initialization, shared by every caller.
 */
public final class TrackingTokenType {
  public static final TrackingTokenType.Companion Companion = new TrackingTokenType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("TrackingToken").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return TrackingTokenType.getType();
    }
  }
}
