/*
 * Checks that the tracking module's Bluetooth discoverer scans, connects to a tag and parses its
 * acknowledgement, with Robolectric's Bluetooth shadows standing in for the tag. The test feeds
 * one scan result, lets the module open a GATT connection, then plays the tag: connection,
 * descriptor write and one indication. Each shadow callback is followed by idling the main looper
 * so the module's posted work runs before the next step.
 */
package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import starter.AppRunner;

/** The Bluetooth tag API scans, connects and reads the tag's acknowledgement (Robolectric's Bluetooth shadows are the tag). */
@RunWith(AppRunner.class)
public class BluetoothTagTest {

    @Test
    public void discovererConnectsToScannedTagAndParsesItsAck() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The second argument is "ab" repeated 64 times, 128 characters in all.
        ModusTracking.setBoschLicense(7, new String(new char[64]).replace("\0", "ab")); // 64-byte licence
        List<String> discovered = new ArrayList<>();
        ModusTracking.getBTDeviceDiscoverer().registerDiscoveryListener(new BTDeviceDiscoveryListener() {
            // Allowing every id means the scanned tag is never filtered out before connecting.
            @Override public boolean isDeviceAllowed(String deviceId) { return true; }
            @Override public void onDiscovered(String deviceId) { discovered.add(deviceId); }
        });

        // the tag: its main service with the read (notifying) and write characteristics
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("58d79b40-bc2e-11e4-b205-0002a5d5c51b"), 0);
        // The read characteristic indicates and carries the descriptor the module writes to
        // subscribe.
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUID.fromString("645706e0-bc2e-11e4-97e7-0002a5d5c51b"), BluetoothGattCharacteristic.PROPERTY_INDICATE, 0);
        read.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString("6a6e79a0-bc2e-11e4-bad4-0002a5d5c51b"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        service.addCharacteristic(read);
        service.addCharacteristic(write);

        BluetoothDevice tag = adapter.getRemoteDevice("00:11:22:33:44:56");
        // One scan result with signal -60 and an empty scan record.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(tag, -60, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The first connection the module opened to the scanned device.
        BluetoothGatt gatt = shadowOf(tag).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(tag.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        // Reports the subscription write as successful, after which the module can take
        // indications.
        shadowOf(gatt).getGattCallback().onDescriptorWrite(gatt, read.getDescriptors().get(0), BluetoothGatt.GATT_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();

        // CONNACK, extended: mode, customer id, return code NORMAL, hw 1, firmware 10.6, protocol 2,
        // MAC, beacon 1/2, offline events on
        read.setValue(new byte[]{0x20, 0x15, 0, 0, 0, 0, 7, (byte) 0xc0, 1, 10, 6, 2,
                0, 0x11, 0x22, 0x33, 0x44, 0x55, 0, 1, 0, 2, 1});
        // Delivers the acknowledgement as an indication on the read characteristic.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, read);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10.6", ModusTracking.getCurrentDeviceFirmwareVersion());
        // The id carries the acknowledgement's MAC bytes, 00 11 22 33 44 55, not the scanned
        // address that ends in 56.
        assertEquals("TEP_001122334455", ModusTracking.getConnectedBTDeviceId());
        assertEquals(List.of("TEP_001122334455"), discovered);
    }
}
