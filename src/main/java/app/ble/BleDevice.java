/*
 * Exposes a BLE device's address and name and opens its GATT client.
 */
package app.ble;

interface BleDevice {
    String getAddress();

    GattClient connectGatt(GattClient.GattRssiCallback callback);

    String getName();
}
