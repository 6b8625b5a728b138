/*
 * Parses a three-byte watch dog frame c0 01 plus a flags byte into a set of SensorError values,
 * computed once in the constructor. Bit 4 of the flags decides whether the low four bits are read
 * as error flags at all, and the returned set is never empty because NONE is added when no error
 * matched. Null data or a wrong length or header throws MessageException.
 */
package app.ble;

import java.util.EnumSet;

/**
 * Watch Dog Message carrying error flags.
 */
class WatchDogMessage implements DisplayableMessage {

    private EnumSet<SensorError> errors;
    private int flags;

    protected WatchDogMessage(byte[] data) {
        if (data == null || !matchesHeader(data)) {
            throw new MessageException("ReceivedWatchDogMessage cannot handle data.");
        }

        // Read unsigned, so flags holds 0 to 255.
        this.flags = ByteUtils.readUnsignedByte(2, data);
        this.errors = parseErrors();
    }

    static boolean matchesHeader(byte[] data) {
        byte[] header = new byte[]{(byte) 0b11000000, (byte) 0b00000001}; // c0 01
        if (data.length == 3 && ByteUtils.startsWith(data, header))
            return true;
        return false;
    }

    EnumSet<SensorError> parseErrors() {
        EnumSet<SensorError> ret = EnumSet.noneOf(SensorError.class);
        // bit 4 marks that the lower four bits carry error flags
        if ((this.flags & 0x10) != 0) {
            // Only the low nibble survives, so a SensorError matches only when all its mask bits
            // lie within bits 0 to 3 and are all set; with bit 4 clear, e.g. flags 0x0F, this
            // block is skipped entirely.
            int flag = this.flags & 0xf;

            // Check for each error
            if ((SensorError.ERROR_IN_BLUETOOTH.getMask() & flag) == SensorError.ERROR_IN_BLUETOOTH.getMask())
                ret.add(SensorError.ERROR_IN_BLUETOOTH);

            if ((SensorError.ERROR_IN_G_SENSOR.getMask() & flag) == SensorError.ERROR_IN_G_SENSOR.getMask())
                ret.add(SensorError.ERROR_IN_G_SENSOR);

            if ((SensorError.ERROR_IN_ACCELERATION_MODULE.getMask() & flag) == SensorError.ERROR_IN_ACCELERATION_MODULE.getMask())
                ret.add(SensorError.ERROR_IN_ACCELERATION_MODULE);

            if ((flag & SensorError.ERROR_IN_EEPROM.getMask()) == SensorError.ERROR_IN_EEPROM.getMask())
                ret.add(SensorError.ERROR_IN_EEPROM);
        }
        // NONE is added only when nothing else was, so callers can test for it instead of for an
        // empty set.
        if (ret.isEmpty()) {
            ret.add(SensorError.NONE);
        }
        return ret;
    }

    /**
     * Returns the set held by this object itself, so a caller changing it changes this message's
     * errors.
     */
    EnumSet<SensorError> getErrors() {
        return this.errors;
    }

    @Override
    public String describe() {
        return null;
    }

}
