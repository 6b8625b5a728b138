/*
 * Service categories pairing a numeric code with a display label.
 */
package app.ble;

/**
 * Service category enumeration
 */
public enum ServiceCategory {
  ECALL(0x01),
  PHYD(0x03),
  COMBINED(0x04),
  DEVICE_MANAGEMENT(0x09);

  int code;

  ServiceCategory(int code) {
    this.code = code;
  }

  public String getLabel() {
    // ECALL, PHYD and DEVICE_MANAGEMENT have explicit labels; COMBINED reaches the default branch.
    switch (this) {
      case ECALL:
        return "eCall";
      case PHYD:
        return "PHYD";
      case DEVICE_MANAGEMENT:
        return "Device Management";
      default:
        return "Combined";
    }
  }

  public int getCode() {
    return code;
  }
}
