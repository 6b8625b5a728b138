/*
 * Outcome of an operation, passed together with a ChangeEvent to EventListener.onEvent.
 */
package app.ble;

public enum ResultCode
{
    SUCCESS,
    UNKNOWN_ERROR,
    INVALID_MODE,
    TIMEOUT
}
