/*
 * Wraps one GATT connection behind an interface covering connection state, service lookup, message
 * sending, notifications, characteristic reads and teardown. Events come back through the
 * GattCallback registered with setCallback, while GattRssiCallback, handed to
 * BleDevice.connectGatt, reports signal strength reads.
 */
package app.ble;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

interface GattClient {

    public interface GattCallback {
        public void onServicesDiscovered(GattClient gatt, int status);

        public void onDescriptorWrite(GattClient gatt, BluetoothGattDescriptor descriptor, int status);

        public void onCharacteristicChanged(GattClient gatt, byte[] charContent);

        public void onCharacteristicWrite(GattClient gatt, int status);
    }

    public interface GattRssiCallback {
        public void onReadRemoteRssi(GattClient gatt, int rssi, int status);
    }

    boolean isConnected();

    BleService getService(UUID serviceUUID);

    void close();

    boolean sendMessage(Payload payload);

    void disconnect();

    void abortConnection();

    /**
     * Takes a characteristic and an on/off flag; PeripheralConnection passes its read
     * characteristic with true.
     */
    void setNotification(GattCharacteristicAccess writeCharacteristic, boolean enable);

    void readCharacteristic(GattCharacteristicAccess characteristic);

    void setCallback(GattCallback callback);

    GattCallback getCallback();

    void enableNotifications(PeripheralConnection peripheralConnection, Peripheral newPeripheral, GattCharacteristicAccess readCharacteristic, ConnectionConfiguration config);

}
