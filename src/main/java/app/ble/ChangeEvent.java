package app.ble;

/**
 * Passed as the reason to EventListener.onEvent, together with a ResultCode.
 */
public enum ChangeEvent
{
    // User activated BLE communication to enable/disable blinking
    BLINK_MODE_CHANGE,
    // User activated BLE communication to enable/disable storage of offline events
    OFFLINE_EVENT_STORAGE_CHANGE,
    // User activated BLE communication to change beacon values
    BEACON_VALUES_CHANGE
}
