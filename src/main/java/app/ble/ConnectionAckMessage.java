/*
 * Parses a connection acknowledgement frame into firmware version, response status and mode.
 * Frames come in a 12-byte common form and a 23-byte extended form; the extended form adds a MAC
 * address, beacon major and minor values and an offline-event flag. parse checks the frame with
 * isValid, then picks parseCommon or parseExtended from the second byte. parseExtended runs
 * parseCommon first, so both forms share the meaning of their first twelve bytes. describe renders
 * the stored raw bytes and the parsed fields as a tab-aligned table.
 */
package app.ble;

import java.util.Locale;

class ConnectionAckMessage implements DisplayableMessage
{
    private byte[] data;

    private FirmwareVersion version;

    private ResponseCode status;

    private BeaconValues beacon;

    private int mode;

    private String macAddress;

    private boolean offlineEventsEnabled;

    static boolean isValid(byte[] data)
    {
        byte[] HEADERCOMMON = {0x20, 0x0A};  // length byte excluded
        byte[] HEADEREXTENDED = {0x20, 0x15}; // length byte excluded
        // The second byte counts the bytes after the first two: 12 - 2 = 10 (0x0A) and 23 - 2 = 21
        // (0x15). Any other length or header pairing is rejected.
        return data.length == 12 && ByteUtils.startsWith(data, HEADERCOMMON)
                || data.length == 23 && ByteUtils.startsWith(data, HEADEREXTENDED);
    }

    static ConnectionAckMessage parse(byte[] data)
    {
        if (data == null || !ConnectionAckMessage.isValid(data)) {
            throw new MessageException("ConnectionAcknowledgementMessage cannot handle data.");
        }

        ConnectionAckMessage parsedConnectionAckMessage = new ConnectionAckMessage();

        // isValid has already limited the second byte to 0x0A or 0x15, so anything other than 0x0A
        // here is the 23-byte extended form.
        if (data[1] == 0x0A) {
            parsedConnectionAckMessage.parseCommon(data);
        } else {
            parsedConnectionAckMessage.parseExtended(data);
        }

        return parsedConnectionAckMessage;
    }

    @Override
    public String describe()
    {
        StringBuilder description = new StringBuilder();
        description.append("20\t\t\t\t\tCONNACK\n");
        description.append(String.format("%02x\t\t\t\t\tLEN", (byte) ByteUtils.byteAt(1, data)));
        description.append("\n");
        description.append(String.format("%02x\t\t\t\t\tMode", (byte) ByteUtils.byteAt(2, data)));
        description.append("\n");
        description.append(String.format("%08x\t\t\tCustomer ID", ByteUtils.readInt(3, data)));
        description.append("\n");
        description.append(String.format("%02x\t\t\t\t\tReturn Code", (byte) ByteUtils.byteAt(7, data)));
        description.append("\n");
        description.append(String.format(Locale.getDefault(), "%02d\t\t\t\t\tHW Version", version.getHardwareVersion()));
        description.append("\n");
        description.append(String.format(Locale.getDefault(), "%d.%d\t\t\t\tSW Version", version.getMajor(), version.getMinor()));
        description.append("\n");
        description.append(String.format(Locale.getDefault(), "%02d\t\t\t\t\tProtocol version", version.getProtocolVersion()));
        description.append("\n");

        // macAddress is set only by parseExtended, which also sets beacon, so the extended rows
        // appear only for extended frames and beacon is non-null inside this block.
        if (macAddress != null) {
            description.append(macAddress);
            description.append("\tMAC Address");
            description.append("\n");

            description.append(beacon.getMajor());
            description.append("\t\t\t\tMajor Beacon Value");
            description.append("\n");

            description.append(beacon.getMinor());
            description.append("\t\t\t\tMinor Beacon Value");
            description.append("\n");

            description.append(offlineEventsEnabled ? "YES" : "NO");
            description.append("\t\t\t\t\tOffline Events Enabled");
        }

        return description.toString();
    }

    void parseCommon(byte[] data)
    {
        // Keeps the raw bytes for describe. Byte 2 holds the mode, byte 7 the return code, and
        // bytes 8 to 11 the four values passed to FirmwareVersion in that order; describe reads
        // the customer ID from offset 3.
        this.data = data;
        status = ResponseCode.fromCode(ByteUtils.readUnsignedByte(7, data));
        mode = ByteUtils.byteAt(2, data);
        version = new FirmwareVersion(
            ByteUtils.byteAt(8, data),
            ByteUtils.byteAt(9, data),
            ByteUtils.byteAt(10, data),
            ByteUtils.byteAt(11, data)
        );
        offlineEventsEnabled = true; //In case of regular connection, there is always a 'YES' for offline events enabled
    }

    void parseExtended(byte[] data)
    {
        this.parseCommon(data);
        // Bytes 12 to 17 are each formatted as two hex digits, joined by colons and upper-cased.
        macAddress = String.format(Locale.getDefault(), "%02x:%02x:%02x:%02x:%02x:%02x",
                        ByteUtils.readUnsignedByte(12, data),
                        ByteUtils.readUnsignedByte(13, data),
                        ByteUtils.readUnsignedByte(14, data),
                        ByteUtils.readUnsignedByte(15, data),
                        ByteUtils.readUnsignedByte(16, data),
                        ByteUtils.readUnsignedByte(17, data))
                        .toUpperCase();

        // Major and minor are big-endian 16-bit values: bytes 0x01 and 0x02 at offsets 18 and 19
        // give (1 << 8) | 2 = 258.
        int major = (ByteUtils.readUnsignedByte(18, data) << 8) | ByteUtils.readUnsignedByte(19, data);
        int minor = (ByteUtils.readUnsignedByte(20, data) << 8) | ByteUtils.readUnsignedByte(21, data);

        beacon = new BeaconValues(major, minor);
        // Only the exact value 1 means enabled; 0 or any other byte reads as disabled.
        offlineEventsEnabled = ByteUtils.readUnsignedByte(22, data) == 1;
    }

    /**
     * Objects are created only through parse, so every instance has passed isValid and has run
     * parseCommon.
     */
    private ConnectionAckMessage() {}

    public BeaconValues getBeacon() {
        return beacon;
    }

    public String getMacAddress() {
        return macAddress;
    }

    ResponseCode getStatus()
    {
        return status;
    }

    FirmwareVersion getVersion()
    {
        return version;
    }

    public boolean isOfflineEventsEnabled() { return offlineEventsEnabled; }
}
