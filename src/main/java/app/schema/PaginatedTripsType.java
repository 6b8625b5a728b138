package app.schema;

/**
 * Builds the "PaginatedTrips" p1.i0_2 once, when the class initializes. It is exposed through
 * getType and through the shared Companion, also named INSTANCE.
 */
public final class PaginatedTripsType {
  public static final PaginatedTripsType.Companion Companion = new PaginatedTripsType.Companion((kb.g_2)null);
  public static final PaginatedTripsType.Companion INSTANCE = Companion;
  private static final p1.i0_2 type;

  static {
    p1.i0_2 builtType = (new p1.i0_2.a_2("PaginatedTrips")).a();
    type = builtType;
  }

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    /**
     * Forwards to the outer class, so the result is the same object on every call.
     */
    public final p1.i0_2 getType() {
      return PaginatedTripsType.getType();
    }
  }
}
