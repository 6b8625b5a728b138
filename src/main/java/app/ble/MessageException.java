package app.ble;

/**
 * Indicates application-level error with bluetooth messages.
 */
class MessageException extends RuntimeException {
    MessageException(String message) {
        super(message);
    }
}
