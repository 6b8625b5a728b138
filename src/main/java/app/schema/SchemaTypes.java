package app.schema;

/**
 * Holds the built-in scalar "String" (class name kotlin.String) for the fragment field lists in app.fields.
 */
public final class SchemaTypes {
  public static final SchemaTypes.StringType STRING = new SchemaTypes.StringType(new p1.u_2("String", "kotlin.String"));

  private SchemaTypes() {
  }

  public static final class StringType {
    private final p1.u_2 type;

    private StringType(p1.u_2 type) {
      this.type = type;
    }

    public final p1.u_2 dataType() {
      return type;
    }
  }
}
