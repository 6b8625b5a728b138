package app.schema;

/**
 * Pairs the built-in scalar name "Float" with the class name kotlin.Double; speed limits are read as numbers.
 */
public final class SpeedLimitScalar {
  public static final SpeedLimitScalar.Companion Companion = new SpeedLimitScalar.Companion();
  private static final p1.u_2 type = new p1.u_2("Float", "kotlin.Double");

  public static final p1.u_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.u_2 getType() {
      return SpeedLimitScalar.getType();
    }
  }
}
