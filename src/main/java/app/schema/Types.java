package app.schema;

/**
 * The schema's root query type "Query", the type of every query's "data" field. Callers reach the
 * one shared p1.i0_2 through several names (Companion, companion, INSTANCE, instance, DATA,
 * QueryRoot, Query, type); all of them give the same object.
 */
public final class Types {
  public static final p1.i0_2 type = new p1.i0_2.a_2("Query").a();
  public static final p1.i0_2 Query = type;
  public static final Types.Companion Companion = new Types.Companion();
  public static final Types.Companion companion = Companion;
  public static final Types.Companion INSTANCE = Companion;
  public static final Types.Companion instance = Companion;
  public static final Types.Companion DATA = Companion;
  public static final Types.Companion QueryRoot = Companion;

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return type;
    }

    public final p1.i0_2 getQueryType() {
      return type;
    }

    public final p1.i0_2 type() {
      return type;
    }
  }
}
