package app.ble;

/**
 * Error Status Request Message. First byte is the publish header, second byte length,
 * third byte the message type.
 */
class ErrorStatusRequest implements Payload {
    /**
     * Bytes 0x30 0x01 0x46; the length of one covers only the type byte.
     */
    @Override
    public byte[] getData() {
        return new byte[]{(byte) 0b00110000, (byte) 0b00000001, (byte) 0b01000110};
    }
}
