/*
 * Builds a configuration payload from a ConnectionConfiguration anew on each getData call, so
 * later changes to the configuration show up in the next payload. The layout is two header bytes,
 * one byte holding the key type code for permanent licenses, the counter for temporary ones and
 * zero otherwise, a four-byte big-endian customer id, an eight-byte timestamp, then the license
 * data.
 */
package app.ble;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Configuration message payload built from a ConnectionConfiguration.
 */
class ConfigurationMessage implements Payload {
    private Date time;
    private ConnectionConfiguration configuration;

    ConfigurationMessage(ConnectionConfiguration configuration) {

        if (configuration == null) {
            throw new MessageException("ConnectionConfiguration is null.");
        }
        this.configuration = configuration;
    }

    private byte[] buildPayload() {

        // Header, selector byte, customer id and timestamp take 15 bytes, leaving 64 for license
        // data; longer data makes put throw BufferOverflowException, shorter data leaves trailing
        // zero bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(79);
        byteBuffer.put(new byte[]{(byte) 0b00010000, (byte) 0b01001101});

        int counterOrKeyT = 0;
        switch (configuration.getLicenseType()) {
            case LICENSE_TYPE_PERMANENT:
                counterOrKeyT = configuration.getKeyType().getCode();
                break;
            case LICENSE_TYPE_TEMPORARY:
                counterOrKeyT = configuration.getCounter();
                break;
            default:
                counterOrKeyT = 0;
        }

        byteBuffer.put((byte) counterOrKeyT); //A
        byteBuffer.putInt(configuration.getCustomerId()); //B

        // With no time set, this is the current Unix time in whole seconds.
        long currentTimestamp = (time == null) ? (new Date().getTime() / 1000) : time.getTime();

        ByteBuffer bbSeconds = ByteBuffer.allocate(8);
        bbSeconds.putLong(currentTimestamp);
        byteBuffer.put(bbSeconds.array());

        byteBuffer.put(configuration.getLicenseData()); //D

        return byteBuffer.array();
    }


    @Override
    public byte[] getData() {
        return buildPayload();
    }
}
