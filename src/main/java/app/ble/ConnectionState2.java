/*
 * The three states a PeripheralConnection moves between during its life.
 */
package app.ble;

public enum ConnectionState2 {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
