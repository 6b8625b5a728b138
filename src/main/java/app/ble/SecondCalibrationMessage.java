/*
 * Wraps a calibration values frame whose first byte is 0x30 and third byte is 0x56 and that is not
 * an autocalibration frame. It renders the frame as a table of 12-byte groups. The bytes are kept
 * as given and returned unchanged through getData.
 */
package app.ble;

import java.util.Locale;

class SecondCalibrationMessage implements DisplayableMessage, Payload
{
    private byte[] data;

    SecondCalibrationMessage(byte[] data)
    {
        if (data == null || !isValid(data)) {
            throw new MessageException("SecondAutocalibrationMessage cannot handle data.");
        }

        this.data = data;
    }

    static boolean isValid(byte[] data)
    {
        // Length is checked first so that the reads at offsets 0 and 2 stay in range. Frames that
        // AutocalibrationMessage accepts are excluded here.
        return data.length >= 3
                && !AutocalibrationMessage.isValid(data)
                && ByteUtils.byteAt(0, data) == 0x30
                && ByteUtils.byteAt(2, data) == 0x56;
    }

    @Override
    public String describe()
    {
        StringBuilder description = new StringBuilder();
        description.append("30\t\t\tMQTT Publish\n");
        description.append(String.format("%02x\t\t\tLEN", (byte)ByteUtils.byteAt(1, data)));
        description.append("\n");
        description.append("56\t\t\t'V' Calibration <V>alues");
        description.append("\n");

        int index = 3;
        int positionInLatestMessage = 1;
        // Walks 12-byte groups after the 3-byte header while a full group fits. For 29 bytes,
        // groups start at offsets 3 and 15; then 27 + 12 = 39 exceeds 29 and the loop stops.
        while (index + 12 <= data.length) {
            description.append(String.format(Locale.getDefault(),
                    "%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\ttBuffered Value %d IEEE754"
                    , (byte) ByteUtils.byteAt(index, data)
                    , (byte) ByteUtils.byteAt(index + 1, data)
                    , (byte) ByteUtils.byteAt(index + 2, data)
                    , (byte) ByteUtils.byteAt(index + 3, data)
                    , (byte) ByteUtils.byteAt(index + 4, data)
                    , (byte) ByteUtils.byteAt(index + 5, data)
                    , (byte) ByteUtils.byteAt(index + 6, data)
                    , (byte) ByteUtils.byteAt(index + 7, data)
                    , (byte) ByteUtils.byteAt(index + 8, data)
                    , (byte) ByteUtils.byteAt(index + 9, data)
                    , (byte) ByteUtils.byteAt(index + 10, data)
                    , (byte) ByteUtils.byteAt(index + 11, data)
                    , positionInLatestMessage
            ));

            description.append("\n");
            index += 12;
            positionInLatestMessage++;
        }

        // Leftover bytes that do not fill a whole group are printed space-separated; in the
        // 29-byte case these are the bytes at offsets 27 and 28.
        if (index != data.length) {
            StringBuilder remainder = new StringBuilder();
            for (int i = index; i < data.length; i++) {
                remainder.append(String.format("%02x", ByteUtils.byteAt(i, data)));
                remainder.append(i == data.length - 1 ? "" : " ");
            }
            description.append("\t\tRemainder of data: ");
            description.append(remainder.toString());
        }
        return description.toString();
    }

    @Override
    public byte[] getData()
    {
        return data;
    }
}
