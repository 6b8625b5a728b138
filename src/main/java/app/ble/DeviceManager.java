/*
 * Tracks Bluetooth LE peripherals seen by a scanner, remembers devices that were connected before,
 * and drives one GATT connection at a time through attempt, retry, success and failure. Scan
 * sightings flow through scanCallback into discoveredDevices. For remembered devices with a stored
 * configuration, a sighting can also start an automatic connect. A non-null
 * pendingConnectionListeners marks an attempt in progress: connect sets it, and finalizeConnection
 * or failConnection clear it after notifying those listeners. Adapter changes, disconnects and
 * failures all lead into onBluetoothAvailabilityChanged, which restarts scanning or tears down the
 * connection and drops every discovered device. Subclasses supply the inactivity threshold and
 * hooks such as onConnecting and onKnownDevicesChanged.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class DeviceManager {

    /**
     * Set by the GATT callback as soon as the link reports connected, before finalizeConnection
     * runs; getActiveConnection hides it until the pending listeners are cleared.
     */
    PeripheralConnection connection;
    public String knownDevicesUpdatedAction = "KnownDevicesHaveBeenUpdated";
    private BeaconScanner bluetoothAdapter;
    /**
     * Keyed by device address; the LinkedHashMap keeps insertion order, so getDevices lists
     * devices in the order they were first seen.
     */
    private HashMap<String, Peripheral> discoveredDevices = new LinkedHashMap<>();
    /**
     * Keyed by MAC address and persisted through storage; loaded in the constructor and rewritten
     * by saveKnownDevices after each change.
     */
    private HashMap<String, KnownDevice> knownDevices = new LinkedHashMap<>();
    /**
     * Last adapter state handled by onBluetoothAvailabilityChanged, so a disable is acted on once
     * rather than on every call.
     */
    private boolean adapterEnabled;
    private SessionListener deviceListener;
    /**
     * Non-null exactly while a connection attempt is in progress; isConnecting and
     * getActiveConnection both read it.
     */
    private DeviceEventListener[] pendingConnectionListeners;
    private List<MessageListener> dataListeners;
    /**
     * Counts reconnections after gatt status 133; reset on success, on abort, in closeGatt and
     * whenever scanning starts.
     */
    private int retryCount = 0;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private Storage storage;

    Logger logger;
    SdkContext sdkContext;

    /**
     * Field initializers run before this body, so stateListener is already assigned when it is
     * handed to the scanner. A failure while loading known devices is logged, and the map keeps
     * whatever was loaded before the failure.
     */
    DeviceManager( SdkContext sdkContext) {
        this.sdkContext = sdkContext;
        this.bluetoothAdapter = sdkContext.getSettings();
        this.bluetoothAdapter.setStateListener( this.stateListener);
        this.storage = sdkContext.getStorage();

        logger = sdkContext.getLogger();
        adapterEnabled = bluetoothAdapter.isEnabled();

        try {
            for (KnownDevice knownDevice : this.storage.loadKnownDevices()) {
                knownDevices.put(knownDevice.getMacAddress(), knownDevice);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log("Could not initialize KnownDevices due to: " + e.getMessage());
        }

        dataListeners = new ArrayList<>();

        this.logger.log( Logger.timestamp() + " Device Manager initialized");
    }

    /**
     * Listeners are called in the order they were added; one that throws stops the rest.
     */
    public void notifyDataListeners(final ErrorReport errorReport) {
        for (MessageListener dataListener : this.dataListeners) {
            dataListener.onEvent( errorReport);
        }
    }

    /**
     * Requires an attempt in progress, otherwise throws. Closes the peripheral's gatt if it has
     * one, clears the connection and retry state, then failConnection notifies the pending
     * listeners and re-evaluates scanning.
     */
    protected void abortConnection( ConnectionError connectionError) {
        logger.log("Aborting connection with connection error.");
        logger.log("\tError Type: " + connectionError.getType());
        logger.log("\tError Code: " + connectionError.getCode());

        if (this.pendingConnectionListeners == null) {
            throw new RuntimeException("We're aborting a mCurrentConnection that either wasn't initiated, or was already established.");
        }

        if (connection.getPeripheral().getConnection() != null) {
            GattClient gatt = connection.getPeripheral().getConnection();
            gatt.abortConnection();
            gatt.close();
        }

        this.connection = null;
        this.retryCount = 0;
        failConnection(connectionError);
    }

    /**
     * The in-memory entry is removed and onKnownDevicesChanged fires even when saving fails.
     */
    public void forgetDevice( String deviceAddress) {
        this.logger.log(Logger.timestamp() + "- Forgetting Device: " + deviceAddress);

        this.knownDevices.remove( deviceAddress);
        try {
            this.saveKnownDevices();
        } catch (IOException e) {
            e.printStackTrace();
            this.logger.log("Could not save KnownDevices due to: " + e.getMessage());
        }
        this.onKnownDevicesChanged();
    }

    /**
     * Returns null during an attempt even if connection is already set, so a connection only
     * counts as active once finalizeConnection has cleared the pending listeners.
     */
    public PeripheralConnection getActiveConnection() {
        if (this.pendingConnectionListeners != null) {
            return null;
        }

        return this.connection;
    }

    public KnownDevice getKnownDevice( String deviceId) {
        return this.knownDevices.get(deviceId);
    }

    public List<KnownDevice> getKnownDevices() {
        // Returns a copy, so callers cannot change the map through it.
        return new ArrayList<>(knownDevices.values());
    }


    public boolean isConnecting() {
        return pendingConnectionListeners != null;
    }

    abstract double getInactiveThreshold();

    abstract void onStart();
    abstract void onKnownDevicesChanged();
    abstract void onConnectionAttempt();
    abstract void onConnecting(Peripheral peripheral);
    abstract void closeGattQuietly(GattClient gatt);

    public void setDeviceListener(SessionListener listener) {
        this.deviceListener = listener;
    }

    public void addDataListener(MessageListener listener) {
        this.dataListeners.add(listener);
    }

    private BeaconScanner.ScanListener scanCallback = new BeaconScanner.ScanListener() {
        // For each sighting: checks the adapter, throttles repeats, records new devices, then, if
        // idle and the device is remembered, may start an automatic connect.
        @Override
        public void onBeaconFound(final BleDevice device) {

            // adapterEnabled is still true only on the first sighting after the adapter went off,
            // so this message is logged once; onBluetoothAvailabilityChanged then updates the flag
            // and tears down.
            if (!bluetoothAdapter.isEnabled()) {
                if (adapterEnabled) {
                    DeviceManager.this.logger.log("Found some peripheral, but adapter is disabled.");
                }

                onBluetoothAvailabilityChanged();
                return;
            }

            if (device == null) {
                logger.log("Found null peripheral.");
                return;
            }

            if (discoveredDevices.containsKey(device.getAddress())) {
                Date now = new Date();
                Date lastSeen = discoveredDevices.get(device.getAddress()).getLastSeen();

                // Repeated sightings within two seconds are ignored
                if (now.getTime() - lastSeen.getTime() > 2000) {
                    // Example: last seen at 0 ms, a sighting at 1500 ms returns unchanged, while
                    // one at 2500 ms moves lastSeen to 2500 ms and continues.
                    discoveredDevices.get(device.getAddress()).setLastSeen(now);
                } else {
                    return;
                }
            } else {
                getOrCreateDevice(device);
                logger.log(Logger.timestamp() + " - Found a peripheral " + device.getName() + ": " + device.getAddress());
            }

            // Only one connection at a time; connect would refuse this case with
            // ANOTHER_ACTIVE_CONNECTION anyway.
            if (isConnecting() || getActiveConnection() != null) {
                return;
            }

            // Only devices that finalizeConnection has recorded are connected automatically.
            if (!knownDevices.containsKey(device.getAddress())) {
                return;
            }

            ConnectionConfiguration configuration = loadLastConfiguration();

            if (configuration == null) {
                DeviceManager.this.logger.log("Though we should be connecting to " + device.getAddress() + ", we are not as we do nto have last configuration");
                return;
            }

            // Returns the Peripheral already stored, since the address is in discoveredDevices by
            // now.
            Peripheral peripheral = getOrCreateDevice(device);
            // Without a deviceListener no automatic connect happens, which is why the auto-connect
            // listener can call deviceListener directly.
            boolean isConnected = deviceListener != null
                    ? deviceListener.isConnected2(peripheral)
                    : false;
            if (isConnected) {
                logger.log("Will attempt automatic connection to " + device.getName());
                try {
                    // The configuration's version is set from the remembered device type before
                    // each attempt.
                    configuration.setVersion(knownDevices.get(device.getAddress()).getDeviceType());
                    connect(peripheral, configuration, createAutoConnectListener(peripheral));
                } catch (RuntimeException e) {
                    logger.log(e.getMessage());
                }
            }
        }
    };

    /**
     * Adapter state changes reported by the scanner go straight to onBluetoothAvailabilityChanged.
     */
    private BeaconScanner.StateListener stateListener = new BeaconScanner.StateListener() {
        @Override
        public void onStateChanged() {
            DeviceManager.this.onBluetoothAvailabilityChanged();
        }
    };

    public List<Peripheral> getDevices() {
        return new ArrayList<>(discoveredDevices.values());
    }

    /**
     * Any storage exception becomes null, which the scan callback treats as "do not auto-connect".
     */
    private ConnectionConfiguration loadLastConfiguration() {
        try {
            return this.storage.getConfiguration();
        } catch (Exception e) {
            e.printStackTrace();
            logger.log("Could not get last Configuration due to: " + e.getMessage());
            return null;
        }
    }
    /**
     * Compares by reference against the connection the SdkContext reports, so a different
     * Peripheral object for the same address does not count.
     */
    private boolean isCurrentlyConnected( Peripheral peripheral) {
        FirmwareUpdate connectionState = this.sdkContext.getConnectionState();
        return connectionState != null
                && connectionState.getConnection() != null
                && connectionState.getConnection().getPeripheral() == peripheral;
    }

    /**
     * Get Device Object with another existing device.
     * This function makes sure that a device is in a Map of possible values and if it's not,
     * creates a new Peripheral object.
     *
     * @param device Bluetooth LE BluetoothDevice Object
     * @return Peripheral object to be used in application
     */
    private Peripheral getOrCreateDevice(BleDevice device) {
        // Besides storing a new entry, a new peripheral is passed to deviceListener.disconnect
        // when the context reports no connection state.
        if (discoveredDevices.get(device.getAddress()) != null) {
            return discoveredDevices.get(device.getAddress());
        }

        Peripheral peripheral = new Peripheral(sdkContext, device);

        discoveredDevices.put(device.getAddress(), peripheral);
        if (sdkContext.getConnectionState() == null && deviceListener != null) {
            deviceListener.disconnect(peripheral);
        }

        return peripheral;
    }


    /**
     * Returns false when the limit is reached or connect throws. With maxCount 5 and retryCount
     * starting at 0, five retries are made and a sixth status 133 fails the attempt.
     */
    private boolean retryConnection(Peripheral peripheral, ConnectionConfiguration configuration, int maxCount, DeviceEventListener... connectionListeners) {
        this.logger.log("Retrying connection.");

        if (this.retryCount >= maxCount) {
            this.logger.log("Already tried it " + maxCount + " times. Bailing out.");
            return false;
        }

        this.retryCount++;

        DeviceEventListener[] listeners = this.pendingConnectionListeners;
        // connect refuses while pendingConnectionListeners is non-null, so it is cleared first;
        // connect sets it again, and the catch restores it so failConnection can still notify the
        // original listeners.
        this.pendingConnectionListeners = null;
        try {
            connect(peripheral, configuration, connectionListeners);
            return true;
        } catch (RuntimeException e) {
            this.logger.log("Exception during reconnection:");
            this.logger.log("\t" + e.getMessage());

            this.pendingConnectionListeners = listeners;
            return false;
        }
    }

    /**
     * Removal also notifies deviceListener.onDevice with the removed peripheral.
     */
    private void removeDevice(Peripheral peripheral) {
        discoveredDevices.remove(peripheral.getAddress());

        if (deviceListener != null) {
            deviceListener.onDevice(peripheral);
        }
    }


    /**
     * Runs for a disconnect reported by the gatt callback and, from Android O on, when the adapter
     * is turned off with a live connection.
     */
    void onDisconnected(GattClient gatt, Peripheral peripheral) {

        if (this.connection != null) {
            this.connection.onDisconnected();
            this.logger.log("Closing gatt on " + connection.getPeripheral().getName());
        }
        gatt.close();

        // A pending attempt means the link dropped before finalizeConnection and is reported as a
        // timeout; otherwise each message handler of the established connection gets onEmpty.
        if(this.pendingConnectionListeners != null) {
            failConnection( new ConnectionError( ConnectionError2.TIME_OUT_ERROR));
        }
        else if(this.connection != null && this.connection.getMessageListeners() != null) {
            for (MessageHandler commandConnection : connection.getMessageListeners()) {
                commandConnection.onEmpty();
            }
        }
        // Both are cleared on every path; the final onBluetoothAvailabilityChanged restarts
        // scanning when the adapter is on.
        this.connection = null;
        this.pendingConnectionListeners = null;


        logger.log("Disconnected from device " + peripheral.getName());
        onBluetoothAvailabilityChanged();
    }

    /**
     * Acts only for the manager registered with SdkContext. adapterEnabled is updated before
     * branching, so nested calls from onDisconnected during a turn-off find both flags false and
     * return at once.
     */
    void onBluetoothAvailabilityChanged() {

        if (this.sdkContext.getServices() != this) {
            this.logger.log("Called bluetoothAvailabilityChanged() on DeviceManager which is not tied to SdkContext");
            return;
        }

        // Adapter off and already handled: nothing to do.
        if (!bluetoothAdapter.isEnabled() && !adapterEnabled) {
            return;
        }
        adapterEnabled = bluetoothAdapter.isEnabled();
        if (bluetoothAdapter.isEnabled()) {
            logger.log(Logger.timestamp() + " - Starting scanning for peripherals with service " + PeripheralConnection.MAIN_SERVICE_UUID);
            bluetoothAdapter.startScan(scanCallback);

            // A fresh scan starts with a full retry budget.
            this.retryCount = 0;
        } else {
            logger.log(Logger.timestamp() + " - stopped scanning and removed devices");

            if (this.connection != null && this.connection.getConnectionState() != ConnectionState2.DISCONNECTED) {
                closeGatt(this.connection);
                // From Android O (API 26) on, the disconnect is handled here directly by calling
                // onDisconnected with the peripheral's gatt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.connection != null) {
                    Peripheral peripheral = this.connection.getPeripheral();

                    onDisconnected(peripheral.getConnection(), peripheral);
                }
            }

            // Iterates over a copy from getDevices because removeDevice removes entries from
            // discoveredDevices.
            for (Peripheral peripheral : getDevices()) {
                removeDevice(peripheral);
            }
        }
    }

    /**
     * Expects the connection's peripheral to still hold a gatt; it is only aborted here, and
     * closing happens in onDisconnected.
     */
    protected void closeGatt(PeripheralConnection connection) {
        connection.getPeripheral().getConnection().abortConnection();
        this.retryCount = 0;
    }

    /**
     * The threshold is in milliseconds, as the division by 1000 for the log shows. Indexes are
     * walked from last to first with a fresh copy each step, so removing entry i never shifts the
     * indexes still to visit. Example: with a threshold of 30000, a device last seen 31 s ago is
     * removed and one seen 29 s ago is kept.
     */
    protected void removeInactiveDevices() {
        final double inactiveThreshold = getInactiveThreshold();

        for (int i = discoveredDevices.values().size() - 1; i >= 0; i--) {
            Peripheral peripheral = getDevices().get(i);
            // && binds tighter than ||, so this skips the manager's own connected peripheral or
            // the one SdkContext reports as connected.
            if (this.connection != null && this.connection.getPeripheral() == peripheral || isCurrentlyConnected(peripheral)) continue;
            Date now = new Date();
            if ((now.getTime() - peripheral.getLastSeen().getTime()) >= inactiveThreshold) {
                logger.log("Removing device " + peripheral.getName()
                        + " since it's been inactive for over "
                        + (inactiveThreshold / 1000) + " seconds from "
                        + this.dateFormat.format(peripheral.getLastSeen())
                        + " to " + this.dateFormat.format(now));

                removeDevice(peripheral);
            }
        }
    }

    /**
     * Refusals go to the given listeners and are not thrown: COMMUNICATION_ERROR for an address no
     * longer in discoveredDevices, ANOTHER_ACTIVE_CONNECTION when busy.
     */
    public void connect(final Peripheral peripheral, final ConnectionConfiguration configuration, final DeviceEventListener... connectionListeners) throws RuntimeException {
        if (!discoveredDevices.containsKey(peripheral.getAddress())) {
            logger.log("Trying to connect to a device that has been removed due to inactivity.");
            for (DeviceEventListener connectionListener : connectionListeners) {
                connectionListener.onEvent(new ConnectionError(ConnectionError2.COMMUNICATION_ERROR));
            }
            return;
        }

        if (isConnecting() || connection != null) {
            logger.log("Trying to connect to a device while another connection attempt is being made or another Connection is active");
            for (DeviceEventListener connectionListener : connectionListeners) {
                connectionListener.onEvent(new ConnectionError(ConnectionError2.ANOTHER_ACTIVE_CONNECTION));
            }
            return;
        }

        // Set before connectGatt so callbacks arriving during or after it see an attempt in
        // progress.
        this.pendingConnectionListeners = connectionListeners;

        peripheral.setConnection(peripheral.getInfo().connectGatt(new GattClient.GattRssiCallback() {
            // Handles connection-state reports: connected, status 133, disconnected, and anything
            // else is only logged.
            @Override
            public void onReadRemoteRssi(final GattClient gatt, int status, int newState) {
                // On connect the attempt stays pending until finalizeConnection accepts this new
                // PeripheralConnection.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    if (peripheral.getConnection() == null) {
                        logger.log("onConnectionStateChange gatt is null");
                        return;
                    }
                    onConnectionAttempt();
                    connection = new PeripheralConnection( sdkContext, peripheral, configuration);
                    connection.closeGatt();
                } else if (status == 133) {
                    // Status 133: close the gatt and try connecting again
                    if (isConnecting()) {
                        logger.log("[133] Closing gatt on " + peripheral.getName());
                        closeGattQuietly(gatt);
                        peripheral.setConnection(null);
                        logger.log("Got gatt status 133 - retrying to connect");
                        if (!retryConnection(peripheral, configuration, 5, connectionListeners)) {
                            failConnection(new ConnectionError(ConnectionError2.COMMUNICATION_ERROR));
                        }
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    onDisconnected(gatt, peripheral);
                } else {
                    logger.log("onConnectionStateChange Unhandled scenario newState " + newState + ", status: " + status);
                }
            }
        }));

        // The subclass hook runs after connectGatt returns, whatever it returned.
        onConnecting(peripheral);

        // A null handle from connectGatt fails the attempt at once with BLUETOOTH_GATT_NULL.
        if (peripheral.getConnection() == null) {
            failConnection(new ConnectionError(ConnectionError2.BLUETOOTH_GATT_NULL));
        }
    }

    /**
     * Ends a pending attempt: each pending listener gets the error once, the marker is cleared and
     * scanning is re-evaluated. Without a pending attempt, only the logging and the re-evaluation
     * happen.
     */
    void failConnection(ConnectionError connectionError) {
        logger.log("Disconnected from device with error: " + connectionError.getCode() + ", " + connectionError.getType());

        DeviceEventListener[] listeners = this.pendingConnectionListeners;
        if (listeners != null) {
            for (DeviceEventListener connectionListener : listeners) {
                connectionListener.onEvent(connectionError);
            }
        }
        this.pendingConnectionListeners = null;
        onBluetoothAvailabilityChanged();
    }

    /**
     * Only the connection created by the latest connected callback is accepted; any other is
     * logged and ignored.
     */
    void finalizeConnection(PeripheralConnection establishedConnection) {

        if (this.connection != establishedConnection) {
            this.logger.log("Connection finalization to " + establishedConnection.getPeripheral().getName() + " failed as this is not the current connection.");
            return;
        }
        if ( this.pendingConnectionListeners == null) {
            throw new RuntimeException("We've established connection and there is no ConnectionEstablishmentListener.");
        }

        this.retryCount = 0;

        // Puts the peripheral back if it left discoveredDevices during the attempt, so later
        // lookups by address find it.
        if (!discoveredDevices.containsKey(establishedConnection.getPeripheral().getAddress())) {
            discoveredDevices.put(establishedConnection.getPeripheral().getAddress(), establishedConnection.getPeripheral());
        }

        DeviceEventListener[] deviceListeners = this.pendingConnectionListeners;
        // Cleared before notifying, so listeners that call getActiveConnection see the new
        // connection.
        this.pendingConnectionListeners = null;
        for (DeviceEventListener deviceListener : deviceListeners) {
            deviceListener.onResponse(establishedConnection);
        }

        try {
            this.storage.saveConfiguration(establishedConnection.getConfig());
        } catch (IOException e) {
            // Runs after the listeners were told of success; a failure throws and skips the
            // known-device update below.
            throw new RuntimeException(e.getMessage());
        }

        logger.log("Successfully connected to " + connection.getPeripheral().getName());
        String deviceId = establishedConnection.getPeripheral().getAddress();
        KnownDevice knownDevice = knownDevices.get(deviceId);
        // A first connection adds the device to knownDevices, and onKnownDevicesChanged fires only
        // for such new entries; type and lastSeen are refreshed on every connection.
        if (knownDevice == null) {
            knownDevice = new KnownDevice(
                    deviceId,
                    establishedConnection.getBeaconValues(),
                    establishedConnection.getPeripheral().getInfo().getName(),
                    null);
            knownDevices.put( deviceId, knownDevice);
            this.onKnownDevicesChanged();
        }
        knownDevice.setDeviceType( establishedConnection.getBeaconValues());

        knownDevice.setLastSeen( new Date());

        try {
            this.saveKnownDevices();
        } catch (IOException e) {
            e.printStackTrace();
            logger.log("Could not save KnownDevices due to: " + e.getMessage());
        }
    }

    void saveKnownDevices() throws IOException {
        this.storage.saveKnownDevices( new ArrayList<>(knownDevices.values()));
    }

    /**
     * Listener for attempts started by the scan callback, which only starts them when
     * deviceListener is non-null.
     */
    private DeviceEventListener createAutoConnectListener( final Peripheral peripheral) {
        return new DeviceEventListener() {
            @Override
            public void onEvent(ConnectionError connectionError) {

                logger.log("Failed to automatically connect to " + peripheral.getName());
                logger.log("\tError Type: " + connectionError.getType());
                logger.log("\tError Code: " + connectionError.getCode());

                // A beacon value error forgets the device so it is not connected automatically
                // again; as in forgetDevice, the in-memory removal stands even if saving fails.
                if (connectionError.getType() == ConnectionError2.BEACON_VALUES_ERROR) {
                    knownDevices.remove(peripheral.getAddress());
                    try {
                        saveKnownDevices();
                    } catch (IOException e) {
                        e.printStackTrace();
                        logger.log("Could not save KnownDevices due to: " + e.getMessage());
                    }
                    onKnownDevicesChanged();
                }
                deviceListener.onDeviceEvent(peripheral, connectionError);
            }

            @Override
            public void onResponse(PeripheralConnection connection) {
                logger.log("Did automatically connect to " + connection.getPeripheral().getName());
                // Passes the manager's connection, which finalizeConnection has checked is the
                // same object as the argument.
                deviceListener.onResponse2(DeviceManager.this.connection);
            }
        };
    }

    /**
     * Same formatter used in the inactivity log.
     */
    DateFormat getDateFormat() {
        return this.dateFormat;
    }

    /**
     * Null for addresses never seen or already removed through removeDevice.
     */
    public Peripheral getDevice(String peripheralId) {
        return discoveredDevices.get(peripheralId);
    }
}
