package app.schema;

/**
 * Holds one p1.i0_2 built from the name "VehicleScoring" at class initialization, shared by every caller.
 */
public final class ScoringEntityType {
  public static final ScoringEntityType.Companion Companion = new ScoringEntityType.Companion();
  public static final ScoringEntityType.Companion INSTANCE = Companion;
  private static final p1.i0_2 type = new p1.i0_2.a_2("VehicleScoring").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return ScoringEntityType.getType();
    }
  }
}
