/*
 * Parses a 15-byte offline event frame starting 30 0d 4f into timestamp, power cycles, event type
 * and event value, and checks its 16-bit CRC, all once in the constructor. Null data or a wrong
 * length or header throws MessageException; a bad CRC does not, it only sets crcValid. describe
 * reformats the raw bytes for logging.
 */
package app.ble;

import java.util.Locale;

/**
 * Offline event message: timestamp, power cycles, event type, event value and CRC.
 */
public final class OfflineEventMessage implements DisplayableMessage {

    private int timestamp;
    private int powerCycles;
    private DriveEvent eventType;
    private int eventValue;
    private boolean crcValid;

    private byte data[];

    OfflineEventMessage(byte[] data) {
        this.data = data;

        if (data == null || !matchesHeader(data)) {
            throw new MessageException("OfflineEventMessage cannot handle data.");
        }

        // Bytes 3 to 6 hold the timestamp and 7 to 10 the power cycles; reverseBytes swaps the
        // byte order of each value readInt returns, e.g. 0x01020304 becomes 0x04030201.
        this.timestamp = Integer.reverseBytes(ByteUtils.readInt(3, data));
        this.powerCycles = Integer.reverseBytes(ByteUtils.readInt(7, data));
        this.eventType = DriveEvent.fromCode(ByteUtils.readUnsignedByte(11, data));
        this.eventValue = ByteUtils.readUnsignedByte(12, data);
        this.crcValid = verifyCrc(data);
    }

    static boolean matchesHeader(byte[] data) {
        byte[] header = new byte[]{(byte) 0b00110000, (byte) 0b00001101, (byte) 0b01001111};
        if (data.length == 15 && ByteUtils.startsWith(data, header))
            return true;
        return false;
    }

    /**
     * The CRC runs over 10 bytes in a rearranged order: power cycles (bytes 7 to 10), then
     * timestamp (bytes 3 to 6), then event type and event value; the result is compared with byte
     * 13 as its low byte and byte 14 as its high byte.
     */
    private boolean verifyCrc(byte[] data) {
        int crc = 0;
        int length = 10;
        int wBegin = 7;

        byte[] usedDataCrc = new byte[length];

        System.arraycopy(data, wBegin, usedDataCrc, 0, length - 6);   // power cycles
        System.arraycopy(data, wBegin - 4, usedDataCrc, 4, length - 6); // timestamps
        usedDataCrc[8] = (byte) ByteUtils.byteAt(11, data);          // event type
        usedDataCrc[9] = (byte) ByteUtils.byteAt(12, data);          // event value

        int temp;
        int msgCrcLoByte = ByteUtils.readUnsignedByte(13, data); //crc low byte
        int msgCrcHiByte = ByteUtils.readUnsignedByte(14, data); //crc hi byte

        // Starting from zero, each round swaps the two bytes of the running value, XORs in the
        // next byte and folds in shifted copies of its low bits; for a single byte 0x01 the rounds
        // give 1, then 0x1001, then 0x1021.
        for (int i = 0; i < length; i++) {
            temp = crc;
            // With temp at most 0xFFFF this swaps its bytes, e.g. 0x1021 becomes 0x2110.
            temp = (temp << 8) & 0xFFFF | (temp >> 8); // swap two bytes
            temp ^= ByteUtils.readUnsignedByte(i, usedDataCrc);
            temp ^= (temp & 0xff) >> 4;
            // The shift by 12 can push bits past 16, which the next line masks off.
            temp ^= (temp << 8) << 4;
            temp &= 0xffff;
            temp ^= ((temp & 0xff) << 4) << 1;
            crc = temp & 0xffff;
        }

        // True only when both stored CRC bytes equal the computed low and high bytes.
        return !(msgCrcLoByte != (crc & 0xff) || msgCrcHiByte != ((crc >> 8) & 0xff));


    }

    @Override
    public String describe() {
        // Byte fields print from the raw frame, while timestamp and power cycles print as the
        // byte-swapped values decoded in the constructor.
        return "30\t\t\tPublish\n0d\t\t\tLEN\n4f\t\t\t'O' offline event\n"
                + String.format(Locale.getDefault(), "%02x %02x %02x %02x\tTimestamp -> %d",
                ByteUtils.readUnsignedByte(3, data),
                ByteUtils.readUnsignedByte(4, data),
                ByteUtils.readUnsignedByte(5, data),
                ByteUtils.readUnsignedByte(6, data),
                timestamp)
                + "\n" +
                String.format(Locale.getDefault(), "%02x %02x %02x %02x\tPower cycles -> %d",
                        ByteUtils.readUnsignedByte(7, data),
                        ByteUtils.readUnsignedByte(8, data),
                        ByteUtils.readUnsignedByte(9, data),
                        ByteUtils.readUnsignedByte(10, data),
                        powerCycles)
                + "\n" +
                String.format(Locale.getDefault(), "%02x\t\t\tEvent Type", ByteUtils.readUnsignedByte(11, data))
                + "\n" +
                String.format(Locale.getDefault(), "%02x\t\t\tEvent Value", eventValue)
                + "\n" +
                String.format(Locale.getDefault(), "%02x %02x\t\t\tCRC",
                        ByteUtils.readUnsignedByte(13, data),
                        ByteUtils.readUnsignedByte(14, data));
    }

    public int getEventValue() {
        return eventValue;
    }

    public DriveEvent getEventType() {
        return eventType;
    }

    public boolean isCrcValid() {
        return crcValid;
    }
}
