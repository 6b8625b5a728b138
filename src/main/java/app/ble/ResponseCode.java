package app.ble;

/**
 * Enum containing list of all available response codes.
 */
public enum ResponseCode {
  /**
   * 0x100 lies outside the one-byte range the other codes use. fromCode returns UNKNOWN for any
   * unmatched code.
   */
  UNKNOWN(0x100),
  NORMAL(0xc0),
  WRONG_MESSAGE_SIZE(0xc1),
  LICENSE_KEY_EXPIRED(0xc2),
  LICENSE_KEY_NOT_VALID(0xc3),
  LICENSE_SWITCH_NOT_ALLOWED(0xc4);

  private int code;

  ResponseCode(int code) {
    this.code = code;
  }

  /**
   * Returns ResponseCode based on input code.
   * @param code Integer value for the Response Code
   * @return ResponseCode
   */
  static ResponseCode fromCode(int code) {
    // Returns the first constant whose code matches.
    for (ResponseCode responseCode : values()) {
      if (responseCode.code == code) {
        return responseCode;
      }
    }
    return UNKNOWN;
  }

  /**
   * Returns flag indicating if the state is normal or not.
   * @return True/False
   */
  boolean isNormal() {
    // Only NORMAL has code 0xc0, so this is true for NORMAL alone.
    return code == NORMAL.code;
  }
}
