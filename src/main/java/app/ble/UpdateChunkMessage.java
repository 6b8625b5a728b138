package app.ble;

import java.nio.ByteBuffer;

/**
 * Wraps one firmware chunk (at most 128 bytes) together with its two-byte chunk index.
 */
class UpdateChunkMessage implements Payload {

    private byte[] data;
    private int chunkIndex;

    /**
     * Construct a new Update Chunk Message
     *
     * @param chunkIndex Order number of a chunk
     * @param data       Array of bytes containing one firmware chunk
     */
    UpdateChunkMessage(int chunkIndex, byte[] data) {
        if (data == null || data.length == 0) {
            throw new MessageException("Can't initialize update chunk message with null or empty data.");
        }
        if (data.length > 128) {
            throw new MessageException("Can't initialize update chunk message with more than 128 bytes.");
        }

        this.data = data;
        this.chunkIndex = chunkIndex;
    }

    /**
     * Output is the big-endian two-byte index followed by the chunk, so 3 to 130 bytes; index 300
     * gives 0x01 0x2C, and bits above 0xFFFF are dropped.
     */
    @Override
    public byte[] getData() {
        byte[] chunkIndexBytes = new byte[2];
        chunkIndexBytes[0] = (byte) ((chunkIndex >> 8) & 0xFF);
        chunkIndexBytes[1] = (byte) ((chunkIndex) & 0xFF);
        ByteBuffer byteBuffer = ByteBuffer.allocate(chunkIndexBytes.length + data.length);
        byteBuffer.put(chunkIndexBytes);
        byteBuffer.put(data);
        return byteBuffer.array();
    }
}
