/*
 * Three-byte publish response, 40 01 followed by a ReturnCode byte, either parsed from received
 * bytes or built from a ReturnCode and written back out by getData.
 */
package app.ble;

/**
 * Publish Response Message carrying a return code.
 */
class PublishResponseMessage implements DisplayableMessage, Payload {
    private ReturnCode status;

    PublishResponseMessage(byte[] data) {
        if (data == null || !isValidPacket(data)) {
            throw new MessageException("PublishResponseMessage cannot handle data.");
        }
        // An unknown status byte makes fromCode throw MessageException, so construction fails
        // instead of storing an unknown status.
        this.status = ReturnCode.fromCode(ByteUtils.readUnsignedByte(2, data));
    }

    static boolean isValidPacket(byte[] data) {
        byte[] header = new byte[]{(byte) 0b01000000, (byte) 0b00000001};
        return data.length == 3 && ByteUtils.startsWith(data, header);
    }

    @Override
    public byte[] getData() {
        // Produces the same three-byte layout that isValidPacket accepts, with the status code in
        // the third byte.
        return new byte[]{(byte) 0b01000000, (byte) 0b00000001, (byte) status.getCode()};
    }

    PublishResponseMessage(ReturnCode type) {
        this.status = type;
    }


    @Override
    public String describe() {
        return null;
    }

    ReturnCode getStatus() {
        return status;
    }
}
