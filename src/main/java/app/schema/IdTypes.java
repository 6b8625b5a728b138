package app.schema;

/**
 * Holds the built-in scalar "ID" (class name kotlin.String) for the fragment field lists in app.fields.
 */
public final class IdTypes {
  public static final IdTypes.IdType ID = new IdTypes.IdType(new p1.u_2("ID", "kotlin.String"));

  private IdTypes() {
  }

  public static final class IdType {
    private final p1.u_2 type;

    private IdType(p1.u_2 type) {
      this.type = type;
    }

    public final p1.u_2 dataType() {
      return type;
    }
  }
}
