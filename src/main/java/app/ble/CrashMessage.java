/*
 * Validates and decodes a seven-byte crash event frame into an event ID, a position within the
 * crash event, a crash index and a CrashStatus, and keeps the raw bytes for describe. Construction
 * throws MessageException for a wrong header or length or an unknown status code. It throws
 * IndexOutOfBoundsException when the crash index exceeds 100.
 */
package app.ble;

import java.util.Arrays;

public final class CrashMessage implements DisplayableMessage
{
    private byte[] data;
    private int eventId;
    private int numberInCrashEvent;
    private int crashIndex;
    private CrashStatus crashStatus;

    CrashMessage(byte[] data)
    {
        if (data == null || !CrashMessage.isValid(data)) {
            throw new MessageException("CrashMessage cannot handle data.");
        }

        this.data = data;
        eventId = ByteUtils.readUnsignedByte(3, data);
        numberInCrashEvent = ByteUtils.readUnsignedByte(4, data);
        crashIndex = ByteUtils.readUnsignedByte(5, data);
        crashStatus = CrashStatus.fromCode(ByteUtils.readUnsignedByte(6, data));

        // This check runs after fromCode, so an unknown status code is reported before an
        // out-of-range index; an index of exactly 100 is accepted.
        if (crashIndex > 100) {
            throw new IndexOutOfBoundsException("Crash index above 100."
                    + "\nRawMessageData" + Arrays.toString(data) + "."
            );
        }
    }

    static boolean isValid(byte[] data)
    {
        byte[] HEADER = {0x30, 0x05, 0x43};
        // 0x05 counts the bytes after the first two (7 - 2 = 5); 0x43 is the type byte that
        // describe labels as 'C'.
        return data.length == 7 && ByteUtils.startsWith(data, HEADER);
    }

    @Override
    public String describe()
    {
        // The raw bytes are read again instead of using the parsed fields, so the table shows the
        // frame exactly as received.
        final byte eventId = (byte) ByteUtils.byteAt(3, data);
        final int numberInCrashEvent = ByteUtils.byteAt(4, data);
        final int crashIndex = ByteUtils.byteAt(5, data);
        final int crashStatus = ByteUtils.byteAt(6, data);

        return "30\t\t\tPublish\n"
            + "05\t\t\tLEN\n"
            + "43\t\t\t'C' Crash Event\n"
            + String.format("%02x\t\t\tEvent ID", eventId) + "\n"
            + String.format("%02x\t\t\tNumber in crash event", numberInCrashEvent) + "\n"
            + String.format("%02x\t\t\tCrash Index", crashIndex) + "\n"
            + String.format("%02x\t\t\tCrash Status", crashStatus)
        ;
    }

    public int getCrashIndex()
    {
        return crashIndex;
    }

    public CrashStatus getCrashStatus()
    {
        return crashStatus;
    }

    public int getEventId()
    {
        return eventId;
    }

    public int getNumberInCrashEvent()
    {
        return numberInCrashEvent;
    }
}
