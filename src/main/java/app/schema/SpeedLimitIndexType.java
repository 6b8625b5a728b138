package app.schema;

/**
 * Holds one p1.i0_2 built from the name "SpeedLimitIndex" at class initialization, shared by every caller.
 */
public final class SpeedLimitIndexType {
  public static final SpeedLimitIndexType.Companion Companion = new SpeedLimitIndexType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("SpeedLimitIndex").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return SpeedLimitIndexType.getType();
    }
  }
}
