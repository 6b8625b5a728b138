/*
 * Wraps an Android BluetoothGatt and turns outgoing payloads into 20-byte writes on one stored
 * characteristic. readCharacteristic must be called first to set that characteristic. sendMessage
 * queues the chunks and starts the first write, and each later isConnected call writes the next
 * queued chunk, so isConnected has to be driven once per completed write. The same object also
 * forwards service lookup, notification setup, descriptor writes, and close and disconnect calls
 * to the BluetoothGatt.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.LinkedList;
import java.util.UUID;

class GattConnection implements GattClient {
    private BluetoothGatt gatt;
    private BluetoothGattCallback gattCallback;
    /**
     * FIFO of chunks not yet written; the head is the next chunk to send.
     */
    private LinkedList<byte[]> pendingChunks;
    /**
     * Set only by isConnected while it works through the queue; sendMessage reads it to decide
     * whether to start writing itself.
     */
    private boolean writing;
    private Logger logger;
    private GattCharacteristicAccess writeCharacteristic;
    GattClient.GattCallback listener;

    GattConnection(BluetoothGatt gatt, BluetoothGattCallback gattCallback, Logger logger) {
        this.gatt = gatt;
        this.gattCallback = gattCallback;
        this.pendingChunks = new LinkedList<>();
        this.writing = false;
        this.logger = logger;
    }

    @Override
    public boolean isConnected() {
        // With the queue drained, this clears the writing flag and reports success without sending
        // anything.
        if (this.pendingChunks.isEmpty()) {
            this.writing = false;
            return true;
        }
        byte[] data = this.pendingChunks.pop();

        this.writeCharacteristic.setValue(data);

        writing = true;
        // writeCharacteristic returns false when Android cannot start the write, commonly because
        // another GATT operation is still running. The loop therefore tries up to 5 times, 200 ms
        // apart, about 1 s in total, and blocks the calling thread meanwhile.
        for(int i = 0; i < 5; i++) {
            if (gatt.writeCharacteristic(writeCharacteristic.getCharacteristic())) {
                return true;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            logger.log("GattImpl - Retrying chunk:" + (i + 1));
        }
        return false;
    }

    @Override
    public void close() {
        if(gatt != null) gatt.close();
    }

    @Override
    public void abortConnection() {
        if(gatt != null) {
            gatt.disconnect();
        }
    }

    @Override
    public BleService getService(UUID serviceUuid) {
        BluetoothGattService g = this.gatt.getService(serviceUuid);
        if(g != null) return new GattServiceWrapper(g);
        return null;
    }



    @Override
    public void enableNotifications(PeripheralConnection peripheralConnection,Peripheral peripheral,GattCharacteristicAccess cha,ConnectionConfiguration configuration) {
        BluetoothGattDescriptor descriptor = cha.getDescriptor(PeripheralConnection.CLIENT_CONFIG_DESCRIPTOR_UUID);
        // Writing ENABLE_INDICATION_VALUE into the client configuration descriptor asks the
        // peripheral to send indications; setNotification handles the local side.
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

        ((SdkContext)peripheralConnection.getSessionRef().get()).getLogger().log("Peripheral " + peripheral.getName() + " found main service");

        gatt.writeDescriptor(descriptor);
    }

    @Override
    public boolean sendMessage(Payload message) {
        if (this.writeCharacteristic == null) {
            throw new RuntimeException("Write characteristic must be set prior to sending a message.");
        }
        // Payloads longer than 20 bytes go out as several writes; for example, 45 bytes become
        // chunks of 20, 20 and 5.
        byte[][] chunks = ByteUtils.chunk(message.getData(), 20);

        boolean emptyQueue = this.pendingChunks.isEmpty();

        for (int i = 0; i < chunks.length; i++) {
            this.pendingChunks.add(chunks[i]);
        }
        // Writes at once only when nothing was queued and no queue drain is in progress; otherwise
        // the chunks wait for isConnected.
        if (emptyQueue && !this.writing) {
            byte[] data = this.pendingChunks.pop();
            this.writeCharacteristic.setValue(data);
            if (gatt.writeCharacteristic(this.writeCharacteristic.getCharacteristic())) {
                return true;
            }
            // When the write cannot start, the chunk goes back to the head of the queue, which
            // keeps the order and lets a later isConnected retry it.
            this.pendingChunks.add(0, data);
            return false;
        }
        return true;
    }

    @Override
    public GattCallback getCallback() {
        return listener;
    }

    @Override
    public void disconnect() {
        // Calls discoverServices on the BluetoothGatt; the results arrive through the Android GATT
        // callback.
        this.gatt.discoverServices();
    }

    @Override
    public void setNotification(GattCharacteristicAccess cha, boolean d) {
        this.gatt.setCharacteristicNotification(cha.getCharacteristic(),d);
    }

    @Override
    public void setCallback(GattCallback callback) {
        this.listener = callback;
    }

    @Override
    public void readCharacteristic(GattCharacteristicAccess gac) {
        // Stores gac as the characteristic used for every later write.
        this.writeCharacteristic = gac;
    }
}
