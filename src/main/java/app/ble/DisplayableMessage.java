package app.ble;

/**
 * A message that can describe its structure as text.
 */
interface DisplayableMessage {
    /**
     * Implementations may return null; WatchDogMessage and PublishResponseMessage do.
     */
    String describe();

}
