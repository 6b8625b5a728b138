package app.ble;

/**
 * Return codes exchanged in messages, showing whether a command was successful or not.
 */
public enum ReturnCode {

    NORMAL(0xA0),
    ACTION_NOT_ALLOWED(0xA1),
    SETUP_ACTION_IN_NORMAL_MODE(0xA2),
    ACTION_IN_E_CALL_MODE(0xA3),
    COMMAND_NOT_ALLOWED(0xA4),

    /**
     * FIRMWARE_* codes equal the FirmwareErrorCode values.
     */
    UPDATE_ON_PARTITION_0(0x60),
    UPDATE_ON_PARTITION_1(0x61),

    FIRMWARE_NO_ERROR(0xF0),
    FIRMWARE_INVALID_BINARY_CHECKSUM(0xF1),
    FIRMWARE_OLD_SOFTWARE(0xF2),
    FIRMWARE_VERIFICATION_FAILED(0xF3),
    FIRMWARE_PACKET_DECRYPTION_FAILED(0xF4),
    FIRMWARE_OTHER_ERROR(0x100),

    OFFLINE_EVENT_ACK(0x00),
    OFFLINE_EVENT_NACK(0x01);

    private int code;

    ReturnCode(int code) {
        this.code = code;
    }

    /**
     * Returns a return code.
     *
     * @param code The return code to be identified.
     * @return A concrete ReturnCode if the code corresponds to one known value.
     * @throws MessageException When the supplied code do not represent any known ReturnCode.
     */
    public static ReturnCode fromCode(int code) {
        for (ReturnCode r : ReturnCode.values()) {
            if (r.code == code) {
                return r;
            }
        }
        throw new MessageException("Return Code doesn't exist. Return code: " + code);
    }

    public int getCode() {
        return code;
    }
}
