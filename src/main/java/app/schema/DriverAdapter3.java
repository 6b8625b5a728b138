package app.schema;

/**
 * Holds one p1.i0_2 built from the name "TripCategory" at class initialization, shared by every caller.
 */
public final class DriverAdapter3 {
  public static final DriverAdapter3.Companion Companion = new DriverAdapter3.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("TripCategory").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return DriverAdapter3.getType();
    }
  }
}
