/*
 * Classifies raw received bytes by trying each message type's static check in a fixed order and
 * building the first match. When nothing matches, it logs the bytes and returns an UnknownMessage.
 */
package app.ble;

/**
 * Turns raw received bytes into message objects.
 */
final class MessageParser {

    private byte[] data;
    private Logger logger;

    MessageParser(Logger logger) {
        this.logger = logger;
    }

    /**
     * @param data bytes to be parsed
     * @return The message matching the data, or an {@link UnknownMessage} if none matches.
     */
    DisplayableMessage parse(byte[] data) {
        // Overwritten on every call, so getData reflects only the latest parse.
        this.data = data;
        // Order matters because the first check that accepts the bytes wins; a packet that
        // satisfies both calibration checks becomes an AutocalibrationMessage.
        if (WatchDogMessage.matchesHeader(data)) return new WatchDogMessage(data);
        if (DrivingEventMessage.isValid(data)) return new DrivingEventMessage(data);
        if (OfflineEventMessage.matchesHeader(data)) return new OfflineEventMessage(data);
        if (ConnectionAckMessage.isValid(data)) {
            return ConnectionAckMessage.parse(data);
        }
        if (AutocalibrationMessage.isValid(data)) {
            return new AutocalibrationMessage(data);
        }
        if (SecondCalibrationMessage.isValid(data)) {
            return new SecondCalibrationMessage(data);
        }
        if (PublishResponseMessage.isValidPacket(data)) {
            return new PublishResponseMessage(data);
        }
        if (CrashMessage.isValid(data)) return new CrashMessage(data);
        if (FirmwareUpdateMessage.isValid(data)) {
            return new FirmwareUpdateMessage(data);
        }
        logger.log("Received unknown message with data:" + ByteUtils.toHex(data));
        return new UnknownMessage(data);
    }

    byte[] getData() {
        return data;
    }

}
