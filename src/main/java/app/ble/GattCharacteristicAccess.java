/*
 * A narrow view of a GATT characteristic: its UUID, setting its value, the underlying
 * characteristic, and descriptor lookup by UUID.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

interface GattCharacteristicAccess
{
    UUID getUuid();

    void setValue(byte[] value);

    BluetoothGattCharacteristic getCharacteristic();

    BluetoothGattDescriptor getDescriptor(UUID uuid);
}
