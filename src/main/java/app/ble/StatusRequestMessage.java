package app.ble;

/**
 * Status Request Message.
 */
class StatusRequestMessage implements Payload {

    /**
     * Header 0xC0 with length zero, so there is no body.
     */
    @Override
    public byte[] getData() {
        // first byte represents header, second byte length
        return new byte[]{(byte) 0b11000000, (byte) 0b00000000};
    }
}
