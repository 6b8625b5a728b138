/*
 * Vehicle sensor error codes whose non-zero values each occupy a distinct bit and are exposed as
 * masks; NONE is zero.
 */
package app.ble;

/**
 * Enumeration storing vehicle sensor errors
 */
public enum SensorError {
  NONE(0x00),
  ERROR_IN_BLUETOOTH(0x01),
  ERROR_IN_G_SENSOR(0x02),
  ERROR_IN_ACCELERATION_MODULE(0x04),
  ERROR_IN_EEPROM(0x08);

  private int code;

  SensorError(int code) {
    this.code = code;
  }

  int getMask() {
    return this.code;
  }
}
