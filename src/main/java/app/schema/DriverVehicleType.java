/*
 * Builds one p1.i0_2 from the name "Vehicle" at class initialization; the static getType and
 * Companion.getType both return that same shared object.
 */
package app.schema;

public final class DriverVehicleType {
  public static final DriverVehicleType.Companion Companion = new DriverVehicleType.Companion();
  private static final p1.i0_2 type = new p1.i0_2.a_2("Vehicle").a();

  public static final p1.i0_2 getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final p1.i0_2 getType() {
      return DriverVehicleType.getType();
    }
  }
}
