/*
 * Parses a five-byte publish notification into a driving event type and a heaviness value, and
 * renders a byte-by-byte breakdown for logs. The constructor rejects null or invalid input with
 * MessageException, so every instance holds a decoded type.
 */
package app.ble;

public final class DrivingEventMessage implements DisplayableMessage {

    private DriveEvent type;
    private int heaviness;

    DrivingEventMessage(byte[] data) {
        if (data == null || !isValid(data)) {
            throw new MessageException("DrivingEventMessage cannot handle data.");
        }

        // Byte 3 is the event code and byte 4 the heaviness, read unsigned so 0xC8 gives 200
        // rather than -56.
        type = DriveEvent.fromCode(ByteUtils.byteAt(3, data));
        heaviness = ByteUtils.readUnsignedByte(4, data);
    }

    static boolean isValid(byte[] data) {
        byte[] prefix = new byte[]{(byte) 0x30, (byte) 0x03, (byte) 0x50}; // Publish, LEN, 'P' etc.
        // Exactly five bytes: the three-byte prefix plus type and heaviness, which matches the LEN
        // byte of 3 counting the bytes after it.
        return (data.length == 5) && ByteUtils.startsWith(data, prefix);
    }

    @Override
    public String describe() {
        return (
                "30" + "\t\t\t" + "Publish" + "\n" +
                        "03" + "\t\t\t" + "LEN" + "\n" +
                        "50" + "\t\t\t" + "'P' PHYD Event" + "\n" +
                        String.format("%02x\t\t\tType -> ", type.getCode()) + getTypeName() + "\n" +
                        String.format("%02x\t\t\tHeaviness", heaviness)
        );
    }

    public int getHeaviness() {
        return heaviness;
    }

    public DriveEvent getType() {
        return type;
    }

    public String getTypeName() {
        switch (type) {
            case START:
                return "Start";
            case STOP:
                return "Stop";
            case ACCELERATION:
                return "Acceleration";
            case BRAKING:
                return "Breaking";
            case LATERAL_LEFT:
                return "Left";
            case LATERAL_RIGHT:
                return "Right";
            default:
                return "None";
        }
    }

}
