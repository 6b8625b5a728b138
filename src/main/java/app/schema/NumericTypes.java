package app.schema;

/**
 * Holds the built-in scalar "Float" (class name kotlin.Double) for the fragment field lists in app.fields.
 */
public final class NumericTypes {
  public static final NumericTypes.NumberType NUMBER = new NumericTypes.NumberType(new p1.u_2("Float", "kotlin.Double"));

  private NumericTypes() {
  }

  public static final class NumberType {
    private final p1.u_2 type;

    private NumberType(p1.u_2 type) {
      this.type = type;
    }

    public final p1.u_2 dataType() {
      return type;
    }
  }
}
