/*
 * Validates and holds one calibration packet: the constructor accepts only data that isValid
 * approves, reads the calibration flag once, and describe renders the same bytes as an annotated,
 * tab-separated dump. The layout used throughout is: byte 0 is 0x30, byte 1 a length, byte 2 is
 * 0x56, bytes 3-14 and 15-26 two 12-byte vectors, byte 27 the flag, then optional bytes 28 and 29,
 * then 12-byte buffered values from byte 30.
 */
package app.ble;

import java.util.Locale;

class AutocalibrationMessage implements DisplayableMessage, Payload {

    /**
     * Kept as passed, not copied; getData returns this same array.
     */
    private byte[] data;
    private boolean calibrated;

    protected AutocalibrationMessage(byte[] data) {
        if (data == null || !AutocalibrationMessage.isValid(data)) {
            throw new MessageException("AutocalibrationMessage cannot handle data.");
        }
        this.data = data;
        // byteAt returns a signed value, but only zero versus non-zero matters here, so any
        // non-zero flag byte, including 0x80 or above, counts as calibrated.
        int calibrationStatus = ByteUtils.byteAt(27, this.data);
        this.calibrated = calibrationStatus != 0;
    }

    static boolean isValid(byte[] data) {
        // 28 bytes cover offsets 0-27, so every fixed index that the constructor and describe read
        // is in range.
        if (data.length < 28) return false;
        return ((ByteUtils.byteAt(0, data) == 0x30) && (ByteUtils.byteAt(2, data) == 0x56));
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("30\t\t\tMQTT Publish\n");
        sb.append(String.format("%02x\t\t\tLEN", this.data[1]));
        sb.append("\n");
        sb.append("56\t\t\t'V' Calibration <V>alues");
        sb.append("\n");
        sb.append(String.format("%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tGravity Vector IEEE754",
                this.data[3], this.data[4], this.data[5],
                this.data[6], this.data[7], this.data[8],
                this.data[9], this.data[10], this.data[11],
                this.data[12], this.data[13], this.data[14]));
        sb.append("\n");
        sb.append(String.format("%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tLongitudinal Vector IEEE754",
                this.data[15], this.data[16], this.data[17],
                this.data[18], this.data[19], this.data[20],
                this.data[21], this.data[22], this.data[23],
                this.data[24], this.data[25], this.data[26]));
        sb.append("\n");
        sb.append(String.format("%02x\t\t\tCalibration flag", this.data[27]));
        sb.append("\n");

        // Bytes 28 and 29 are shown only when present, so a 28-byte packet ends after the flag
        // line.
        if (this.data.length > 28) {
            sb.append(String.format("%02x\t\t\tBuffer size", this.data[28]));
            sb.append("\n");
            if (this.data.length > 29) {
                sb.append(String.format("%02x\t\t\tIndex of oldest Vector in buffer", this.data[29]));
                sb.append("\n");
            }
        }

        int index = 30;
        int bufferValueCount = 1;
        // Each pass needs a full 12 bytes. For a 50-byte packet one value is printed from bytes
        // 30-41; the next would need 54, which is more than 50, so index stays at 42.
        while (index + 12 <= this.data.length) {
            sb.append(String.format(Locale.getDefault(), "%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tBuffered Value %d IEEE754",
                    this.data[index], this.data[index + 1], this.data[index + 2],
                    this.data[index + 3], this.data[index + 4], this.data[index + 5],
                    this.data[index + 6], this.data[index + 7], this.data[index + 8],
                    this.data[index + 9], this.data[index + 10], this.data[index + 11],
                    bufferValueCount));
            sb.append("\n");
            index += 12;
            bufferValueCount++;
        }

        // Leftover bytes are joined with single spaces and get no trailing newline; in the 50-byte
        // case bytes 42-49 appear here. A packet of 28 or 29 bytes never reaches this, because
        // index starts at 30.
        if (index < this.data.length) {
            StringBuilder remainder = new StringBuilder();
            for (int i = index; i < this.data.length; i++) {
                remainder.append(String.format("%02x", this.data[i]));
                if (i == this.data.length - 1)
                    remainder.append("");
                else
                    remainder.append(" ");
            }
            sb.append("\t\tRemainder of data: ");
            sb.append(remainder.toString());
        }

        return sb.toString();
    }

    boolean isCalibrated() {
        return calibrated;
    }

    @Override
    public byte[] getData() {
        return this.data;
    }
}
