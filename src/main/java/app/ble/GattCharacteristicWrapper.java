/*
 * Implements GattCharacteristicAccess by forwarding every call to one wrapped Android
 * BluetoothGattCharacteristic, with no checks or state of its own.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

class GattCharacteristicWrapper implements GattCharacteristicAccess
{
    private BluetoothGattCharacteristic characteristic;

    GattCharacteristicWrapper(BluetoothGattCharacteristic characteristic)
    {
        // A null characteristic is accepted here; each method would then throw
        // NullPointerException on its first use.
        this.characteristic = characteristic;
    }

    @Override
    public UUID getUuid()
    {
        return characteristic.getUuid();
    }

    @Override
    public void setValue(byte[] value)
    {
        characteristic.setValue(value);
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic()
    {
        return characteristic;
    }

    @Override
    public BluetoothGattDescriptor getDescriptor(UUID uuid)
    {
        return characteristic.getDescriptor(uuid);
    }
}
