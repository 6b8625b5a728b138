/*
 * Lists the characteristic accessors of one service, as returned by GattConnection.getService.
 */
package app.ble;

import java.util.List;

interface BleService {
    List<GattCharacteristicAccess> getCharacteristics();
}
