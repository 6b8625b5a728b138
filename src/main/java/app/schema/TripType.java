package app.schema;

/**
 * Holds one p1.i0_2 built from the name "Trip" at class initialization, shared by every caller.
 */
public final class TripType {
  public static final TripType.Companion Companion = new TripType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("Trip").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return TripType.getType();
    }
  }
}
