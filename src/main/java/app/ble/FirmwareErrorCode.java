/*
 * Firmware update result codes 0xF0 to 0xF4.
 */
package app.ble;

public enum FirmwareErrorCode {

    NO_ERROR(0xF0),
    INVALID_BINARY_CHECKSUM(0xF1),
    OLD_SOFTWARE(0xF2),
    VERIFICATION_FAILED(0xF3),
    PACKET_DECRYPTION_FAILED(0xF4),
    OTHER_ERROR(0x100);


    private int code;

    FirmwareErrorCode(int code) {
        this.code = code;
    }


    /**
     * Linear scan over all constants; any unmatched code, such as 0x42, falls back to OTHER_ERROR
     * rather than failing.
     */
    static FirmwareErrorCode fromCode(int code) {
        for (FirmwareErrorCode c : FirmwareErrorCode.values()) {
            if (c.getCode() == code) {
                return c;
            }
        }
        return OTHER_ERROR;
    }

    int getCode() {
        return this.code;
    }


}
