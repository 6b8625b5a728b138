package app.schema;

/**
 * Holds one p1.i0_2 built from the name "Session" at class initialization, shared by every caller.
 */
public final class SessionType {
  public static final SessionType.Companion Companion = new SessionType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("Session").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return SessionType.getType();
    }
  }
}
