package app.schema;

/**
 * Holds one p1.i0_2 built from the name "Location" at class initialization, shared by every caller.
 */
public final class LocationType {
  public static final LocationType.Companion Companion = new LocationType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("Location").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return LocationType.getType();
    }
  }
}
