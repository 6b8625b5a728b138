/*
 * Adapts an Android BluetoothGattService to BleService by wrapping each of its characteristics in
 * a GattCharacteristicWrapper.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;

class GattServiceWrapper implements BleService {
    private BluetoothGattService service;

    GattServiceWrapper(BluetoothGattService service) {
        this.service = service;
    }

    @Override
    public List<GattCharacteristicAccess> getCharacteristics() {
        // A new list and new wrappers are built on every call, so adding to or removing from the
        // returned list leaves the service's own list untouched.
        List<BluetoothGattCharacteristic> source = service.getCharacteristics();
        List<GattCharacteristicAccess> result = new ArrayList<>();
        for (BluetoothGattCharacteristic ch : source) {
            result.add(new GattCharacteristicWrapper(ch));
        }
        return result;
    }

}
