package app.schema;

/**
 * The schema's root mutation type "Mutation", the type of every mutation's "data" field. Callers
 * reach the one shared p1.i0_2 through several names (Companion, companion, INSTANCE, instance,
 * DATA); all of them give the same object.
 */
public final class MutationTypes {
  private static final p1.i0_2 type = new p1.i0_2.a_2("Mutation").a();
  public static final MutationTypes.Companion Companion = new MutationTypes.Companion();
  public static final MutationTypes.Companion companion = Companion;
  public static final MutationTypes.Companion INSTANCE = Companion;
  public static final MutationTypes.Companion instance = Companion;
  public static final MutationTypes.Companion DATA = Companion;

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return type;
    }

    public final p1.i0_2 getMutationType() {
      return type;
    }

    public final p1.i0_2 type() {
      return type;
    }
  }
}
