/*
 * Converts between byte arrays and hex text, reads single bytes and big-endian ints with explicit
 * bounds checks, and splits arrays into fixed-size chunks; messages, storage and the GATT write
 * path all share these helpers. fromHex accepts either letter case while toHex always writes
 * lowercase, so the two round-trip.
 */
package app.ble;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Convenience methods for bytes and byte arrays.
 */
class ByteUtils {
    
    /**
     * Casts the hex string to bytes. The string must not contain any other characters than 0-9A-F and its length must be even.
     */
    static byte[] fromHex(String hex) {
        // Upper-casing first lets the regex check accept lowercase input; "0aFF" gives the bytes
        // 0x0A and 0xFF.
        final String s = hex.toUpperCase();
        int len = s.length();
        if (len == 0) return new byte[0];

        if (!s.matches("[0-9A-F]+")) {
            throw new MessageException("This is not hex string. Value: " + s);
        }
        if (len % 2 != 0) {
            throw new MessageException("This is not hex string. String length is not even. Value: " + s);
        }
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Character.digit gives 0-15 per character, and the result is the high nibble shifted
            // left by 4 plus the low nibble. For "FF" that is 255, which the cast turns into -1.
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Converts bytes to hex format.
     * @return Byte array converted to hex format.
     */
    static String toHex(final byte[] bytes) {
        final StringBuilder sb = new StringBuilder();
        for (final byte b : bytes) {
            // For a byte, %02x prints its unsigned two-digit form, so -1 becomes "ff".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static boolean startsWith(byte[] data, byte[] bytes) {
        if (data.length < bytes.length) return false;
        for (int i = 0; i < bytes.length; i++) {
            if (byteAt(i, data) != byteAt(i, bytes)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the signed byte widened to int, so 0xFF reads as -1, and a comparison with a
     * constant of 0x80 or more never matches.
     */
    static int byteAt(int index, byte[] data) {
        if (data.length <= index) throw new IndexOutOfBoundsException("Index out of range.");
        return data[index];
    }

    static int readUnsignedByte(int index, byte[] data) {
        if (data.length <= index) throw new IndexOutOfBoundsException("Index out of range.");
        int payblob = data[index];
        if (payblob < 0) {
            // These two steps add 256 in total, mapping -128..-1 to 128..255; for example, -1
            // becomes 255.
            payblob = 128 + payblob;
            payblob += 128;
        }
        return payblob;
    }

    static int readInt(int index, byte[] data) {
        int end = index + 4;
        if (end > data.length)
            throw new IndexOutOfBoundsException("Index + 4 is larger than data length.");
        ByteBuffer b = ByteBuffer.allocate(4);
        b.put(Arrays.copyOfRange(data, index, end));
        // BigInteger reads the four bytes as big-endian two's complement, so 00 00 01 02 gives 258
        // and FF FF FF FF gives -1.
        BigInteger k = new BigInteger(b.array());
        return k.intValue();
    }

    /**
     * Splits data to chunks of specified size. Last chunk is the remainder.
     * @return Two-dimensional array of chunks.
     */
    static byte[][] chunk(byte[] data, int chunkLength) {
        if (chunkLength == 0) {
            throw new MessageException("Chunksize has to be larger than 0.");
        }
        // When the data fits in one chunk, the returned array holds the input array itself, not a
        // copy; empty input also lands here.
        if (chunkLength >= data.length) {
            return new byte[][]{data};
        }
        // The remainder in short chunk
        int shortChunkLength = data.length % chunkLength;
        // For example, 50 bytes in chunks of 20 give 3 chunks of 20, 20 and 10. With 40 bytes the
        // remainder is 0, so the last chunk is a full 20.
        if (shortChunkLength == 0) shortChunkLength = chunkLength;

        int chunksCount = (int)Math.ceil((double)data.length / (double)chunkLength);
        // The inner arrays allocated here are replaced by the copies made below.
        byte[][] chunks = new byte[chunksCount][chunkLength];
        int index = 0;
        for (int i = 0; i < chunks.length; i++) {
            if (i == chunks.length - 1) {
                chunks[i] = Arrays.copyOfRange(data, index, index + shortChunkLength);
            } else {
                int newIndex = index + chunkLength;
                chunks[i] = Arrays.copyOfRange(data, index, newIndex);
                index = newIndex;
            }
        }
        return chunks;
    }
}
