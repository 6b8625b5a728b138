/*
 * Adapts an Android BluetoothDevice to BleDevice: it opens a GATT connection and reports a display
 * name and a derived address. connectGatt builds a GattCallback, starts the connection, and wraps
 * the resulting BluetoothGatt in a GattConnection that the callback then points back to. Every
 * Android callback is re-posted to the main looper. There it is forwarded to the connection's
 * callback or, for connection state changes, to the listener passed to connectGatt. The reported
 * address is the hardware address minus one, computed once and cached.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

class GattDevice implements BleDevice
{
    private BluetoothDevice device;

    private Context context;

    private Logger logger;

    private String cachedAddress;

    GattDevice(Context context, BluetoothDevice device, Logger logger)
    {
        this.context = context;
        this.device = device;
        this.logger = logger;
    }

    @Override
    public GattClient connectGatt(GattClient.GattRssiCallback listener)
    {
        GattCallback callback = new GattCallback(listener);
        // autoConnect is false, so Android makes a direct connection attempt instead of waiting in
        // the background for the device to appear.
        BluetoothGatt gatt = device.connectGatt(context, false, callback);
        GattConnection client = new GattConnection(gatt, callback, logger);
        // connection is read only inside runnables posted to the main looper, never in the binder
        // callbacks themselves.
        callback.connection = client;
        return client;
    }

    @Override
    public String getName()
    {
        // When the device reports no name, the derived address from resolveAddress is returned as
        // the name.
        if (device.getName() == null) {
            return getAddress();
        }
        return device.getName();
    }

    @Override
    public String getAddress()
    {
        return resolveAddress();
    }

    private class GattCallback extends BluetoothGattCallback
    {
        GattClient connection;

        private GattClient.GattRssiCallback listener;

        GattCallback(GattClient.GattRssiCallback listener)
        {
            this.listener = listener;
            // All forwarded callbacks run on the main thread, in the order Android delivered them.
            handler = new Handler(Looper.getMainLooper());
        }

        Handler handler;

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic)
        {
            // The value is read on the callback thread before posting, so the runnable forwards
            // the bytes held when the notification arrived.
            final byte[] value = characteristic.getValue();
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    connection.getCallback().onCharacteristicChanged(connection, value);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    connection.getCallback().onCharacteristicWrite(connection, status);
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // Connection state changes go to the connectGatt listener through its
                    // onReadRemoteRssi method with status and newState, not to the connection's
                    // callback.
                    listener.onReadRemoteRssi(connection, status, newState);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    connection.getCallback().onDescriptorWrite(connection, descriptor, status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    connection.getCallback().onServicesDiscovered(connection, status);
                }
            });
        }
    }

    private String formatAddress(String address)
    {
        // Strips colons and decodes the hex, then subtracts one from the whole value with borrow.
        // The loop decrements bytes from the last one and stops after the first byte that was
        // non-zero before decrementing, so trailing bytes 05 become 04, and 10 00 become 0F FF.
        byte[] bytes = ByteUtils.fromHex(address.replace(":", ""));
        for (int i = bytes.length - 1; i >= 0; i--) {
            if (bytes[i]-- != 0) break;
        }
        String hexAddress = ByteUtils.toHex(bytes).toUpperCase();
        StringBuilder mac = new StringBuilder(hexAddress);
        // Reinserts a colon after every two hex digits. Each earlier colon shifts later positions
        // by one, so for twelve digits the colons go at positions 2, 5, 8, 11 and 14.
        for (int j = 0; j < hexAddress.length() / 2 - 1; j++) {
            mac.insert((j + 1) * 2 + j, ':');
        }
        return mac.toString();
    }

    private String resolveAddress()
    {
        // The derived address is computed on first use and reused, so getName and getAddress
        // always return the same string.
        if (cachedAddress != null) {
            return cachedAddress;
        }
        cachedAddress = formatAddress(device.getAddress());

        return cachedAddress;
    }
}
