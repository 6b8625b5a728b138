/*
 * Manages the single Bluetooth sensor connection through the app.ble SDK. It chooses which known
 * or discovered peripheral to connect to, connects it in one of two service modes, and turns the
 * SDK's callbacks into tracking events sent through the inherited sendEvent. Device choice is
 * checked in this order: the firmware-update target, then a registered discovery listener, then
 * the tag set in the TripPrefs config. _desiredMode and _currentMode are compared on every
 * connect, disconnect and failure, and a mismatch forces a disconnect so that the next connection
 * uses the desired mode. One single-thread scheduled executor runs the reconnect,
 * discovery-timeout and deferred-disconnect tasks; initialize must run before the other entry
 * points, and destroy undoes it.
 */
package com.obromex.tracking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tracking.TripPrefs;

import com.obromex.tracking.data.TimePoint;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ble.ServiceCategory;
import app.ble.MessageListener;
import app.ble.SdkConfiguration;
import app.ble.SensorError;
import app.ble.ResponseCode;
import app.ble.PeripheralConnection;
import app.ble.ConnectionState2;
import app.ble.SdkContext;
import app.ble.KnownDevice;
import app.ble.CrashMessage;
import app.ble.ConnectionConfiguration;
import app.ble.FirmwareUpdate;
import app.ble.Peripheral;
import app.ble.ConnectionError;
import app.ble.OfflineEventMessage;
import app.ble.FirmwareVersion;
import app.ble.SessionListener;
import app.ble.ConnectionError2;
import app.ble.CalibrationState;
import app.ble.ReturnCode;
import app.ble.DeviceEventListener;
import app.ble.ErrorListener;
import app.ble.MessageHandler;
import app.ble.DataListener;
import app.ble.ErrorReport;
import app.ble.DeviceManager;
import app.ble.DrivingEventMessage;
import app.ble.Partition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance. It acts as the SDK's session, device-event,
 * message, watchdog and discovery callback target, and is also the BTDeviceDiscoverer handed to
 * callers that want discovery results.
 */
public class BoschHelper extends EventDispatcher implements SessionListener, DeviceEventListener, MessageHandler, MessageListener, ErrorListener, BTDeviceDiscoverer {

    private static final String TAG = "b";

    /**
     * Set by initialize and cleared by destroy. Connection callbacks that arrive while it is false
     * disconnect, or only log, instead of acting.
     */
    private boolean initialized;
    /**
     * True only when the last reported calibration state was CALIBRATED. Driving events are
     * forwarded only while it is set.
     */
    private boolean calibrated;
    /**
     * Single-thread scheduler that runs every delayed task in this class. destroy shuts it down,
     * and initialize replaces it when it is null or shut down.
     */
    private ScheduledThreadPoolExecutor executor;
    private TrackingService trackingService;
    /**
     * Pending or running reconnect task. A delay above zero means the task is still waiting; a
     * delay at or below zero on an unfinished future means the task is running now.
     */
    private ScheduledFuture reconnectFuture;
    /**
     * Sixty-second timeout started when no devices are available. It is cancelled when a
     * peripheral is discovered or the listener is unregistered.
     */
    private ScheduledFuture discoveryFuture;
    /**
     * Task that sends the final disconnected event after disconnectDelay seconds. Reconnecting a
     * tracked device cancels it, so a short drop only produces the pre-disconnect event.
     */
    private ScheduledFuture preDisconnectFuture;

    /**
     * Optional listener that can approve devices and receive discovery results. While it is null,
     * only tagged devices or the firmware-update target are connected.
     */
    private BTDeviceDiscoveryListener discoveryListener;
    /**
     * Delay in seconds between the pre-disconnect and disconnected events, read from the config's
     * getMode in initialize.
     */
    private int disconnectDelay;
    /**
     * Ensures the timeout notification is shown at most once. It is reset on connect, disconnect,
     * device removal and destroy.
     */
    private AtomicBoolean timeoutNotified = new AtomicBoolean();

    /**
     * Mode requested by callers: COMBINED for normal tracking, DEVICE_MANAGEMENT for firmware
     * work.
     */
    private ServiceCategory _desiredMode = ServiceCategory.COMBINED;
    /**
     * Mode of the latest connection attempt or of the live connection. Whenever it differs from
     * _desiredMode, the connection is dropped and the device is reconnected in the desired mode.
     */
    private ServiceCategory _currentMode = _desiredMode;
    private boolean firmwareUpdateInProgress;
    /**
     * Converted id of the only device allowed to connect while an update is in progress.
     */
    private String firmwareUpdateDeviceId;
    private String firmwareVersion;

    /**
     * Raw address of the device in the latest connection attempt. onEvent and attemptReconnect use
     * it, and handleConnection clears it once a connection succeeds.
     */
    private String deviceId;

    /**
     * Update payloads kept across the disconnect and reconnect needed to enter management mode.
     * They are cleared when the update finishes or fails.
     */
    private byte[] firmwarePartitionData;
    private byte[] firmwareSecondaryData;

    private BoschFirmwareUpdateListener firmwareUpdateListener;
    /**
     * Outcome kept when no listener was attached as the update ended: either the success marker or
     * an error text. setFirmwareUpdateListener delivers it once and then clears it.
     */
    private String firmwareUpdateResult;

    /**
     * Returns false whenever no tracking service is set, even for tagged addresses. So a tracked
     * connection needs setTrackingService to have been called.
     */
    private boolean isTrackedDevice(String address) {
        return trackingService != null && ((TripPrefs.TripConfig) TripPrefs.getInstance().get()).getTags().contains(address);
    }

    /**
     * Runs on the executor 60 seconds after checkAvailableDevices finds nothing. It does nothing
     * if a connection is live or under way; otherwise it posts clearErrorState through the
     * inherited post.
     */
    private void onDiscoveryTimeout() {
        if (isConnecting() || isConnected()) {
            return;
        }
        Logger.warn(TAG, "No any devices discovered for 60 seconds.");
        post(() -> clearErrorState());
    }

    /**
     * Body of the scheduled reconnect. It rechecks every precondition because state may have
     * changed during the 2 to 4 second wait. The device is looked up again by address, since the
     * SDK may have dropped it in the meantime.
     */
    private void attemptReconnect() {
        Logger.debug(TAG, "Starting scheduled reconnection...");
        if (!initialized || isConnected() || isConnecting() || !shouldConnectToDevice(toTepId(deviceId))) {
            Logger.debug(TAG, "Scheduled reconnection canceled: running: " + initialized
                    + "; isConnected: " + isConnected() + "; isConnecting: " + isConnecting()
                    + "; shouldConnect: " + shouldConnectToDevice(toTepId(deviceId)));
            return;
        }

        Peripheral device = SdkContext.getInstance().getServices().getDevice(deviceId);
        if (device != null) {
            connectToDevice(device);
        } else {
            Logger.debug(TAG, "Cannot reconnect, device is not available anymore");
        }
    }

    /**
     * Reconciles SDK state with the config. It forgets known devices whose id is not tagged and
     * drops a connection to an untracked device. If nothing is connected or connecting, it
     * connects the first available device that passes shouldConnectToDevice, or, when none is
     * available, arms the discovery timeout.
     */
    void checkAvailableDevices() {
        if (reconnectFuture != null) {
            // A waiting or finished reconnect task is cancelled so that this check takes over. A
            // task already running makes the whole check return, so two connection attempts never
            // overlap.
            if (reconnectFuture.isDone() || reconnectFuture.getDelay(TimeUnit.MILLISECONDS) > 0) {
                Logger.debug(TAG, "checkAvailableDevices, cancel reconnection task: " + reconnectFuture.getDelay(TimeUnit.MILLISECONDS));
                reconnectFuture.cancel(true);
            } else {
                Logger.debug(TAG, "Cancel device check: reconnection task is running: " + reconnectFuture.getDelay(TimeUnit.MILLISECONDS));
                return;
            }
        }

        // Both states are read once up front, before the forget loop below can change SDK state.
        boolean isConnected = isConnected();
        boolean isConnecting = isConnecting();

        Logger.debug(TAG, "checkAvailableDevices; connected: " + isConnected + "; connecting: " + isConnecting);
        DeviceManager service = SdkContext.getInstance().getServices();
        List<KnownDevice> knownDevices = service.getKnownDevices();

        String knownIds = "";
        for (KnownDevice device : knownDevices) {
            knownIds += toTepId(device.getMacAddress()) + "; ";
        }
        Logger.debug(TAG, "Known devices: " + knownIds);

        TripPrefs.TripConfig config = ((TripPrefs.TripConfig) TripPrefs.getInstance().get());
        Set<String> tags = config.getTags();
        Logger.debug(TAG, "DeviceIdsToConnect: " + tags.toString());
        // Forgetting happens even while connected, so only tagged devices stay known to the SDK.
        for (KnownDevice device : knownDevices) {
            String id = device.getMacAddress();
            String tepId = toTepId(id);
            if (!tags.contains(tepId)) {
                Logger.debug(TAG, "forget device: " + tepId);
                service.forgetDevice(id);
            }
        }

        List<Peripheral> available = service.getDevices();
        String availableIds = "";
        for (Peripheral device : available) {
            availableIds += toTepId(device.getAddress()) + "; ";
        }
        Logger.debug(TAG, "Available devices: " + availableIds);

        // While a connection attempt is under way, nothing more is done; only a completed
        // connection is checked against the tags.
        if (isConnecting || isConnected) {
            if (isConnected) {
                Logger.debug(TAG, "Connected, checking device");
                PeripheralConnection connection = service.getActiveConnection();
                String id = toTepId(connection.getPeripheral().getAddress());
                if (!isTrackedDevice(id)) {
                    Logger.debug(TAG, "Connected to wrong device: " + id);
                    connection.disconnect();
                } else {
                    Logger.debug(TAG, "Connected to correct device: " + id);
                }
            }
            return;
        }

        Logger.debug(TAG, "Checking available devices; mDiscoveryListener == null: " + (discoveryListener == null));
        // The first match wins and the loop stops, because only one connection can exist at a
        // time.
        if (available.size() > 0) {
            // search for first suitable device
            for (Peripheral device : available) {
                String id = toTepId(device.getAddress());
                if (shouldConnectToDevice(id)) {
                    Logger.debug(TAG, "Available device " + id + " should be connected");
                    connectToDevice(device);
                    return;
                }
                Logger.debug(TAG, "Available device " + id + " should not be connected");
            }
        } else if (discoveryListener != null && !executor.isShutdown()) {
            // no devices available: schedule a discovery timeout
            if (discoveryFuture != null) {
                discoveryFuture.cancel(true);
            }
            discoveryFuture = executor.schedule(() -> BoschHelper.this.onDiscoveryTimeout(), 60, TimeUnit.SECONDS);
        }
    }

    /**
     * Connected means there is an active connection whose state is CONNECTED. A connection in any
     * other state counts as not connected.
     */
    boolean isConnected() {

        DeviceManager service = SdkContext.getInstance().getServices();
        PeripheralConnection connection = service.getActiveConnection();
        if (connection != null) {
            Logger.debug(TAG, "isConnected(): connection not null, state: " + connection.getConnectionState().name());
        } else {
            Logger.debug(TAG, "isConnected(): connection null");
        }

        return connection != null && connection.getConnectionState() == ConnectionState2.CONNECTED;
    }

    /**
     * Holder class: the JVM creates INSTANCE the first time getInstance touches this class, and
     * class initialization runs only once.
     */
    private static class InstanceHolder {
        private static final BoschHelper INSTANCE = new BoschHelper();
    }

    @Override
    public void registerDiscoveryListener(BTDeviceDiscoveryListener discoveryListener1) {
        Logger.debug(TAG, "registerDiscoveryListener");
        discoveryListener = discoveryListener1;
        if (isConnected()) {
            PeripheralConnection connection = SdkContext.getInstance().getServices().getActiveConnection();
            Peripheral device = connection.getPeripheral();
            String id = toTepId(device.getAddress());
            if (discoveryListener.isDeviceAllowed(id)) {
                discoveryListener.onDiscovered(id);
            } else {
                connection.disconnect();
            }
        } else {
            checkAvailableDevices();
        }
    }

    @Override
    public void unregisterDiscoveryListener() {
        Logger.debug(TAG, "unregisterDiscoveryListener");
        discoveryListener = null;
        if (isConnected()) {
            DeviceManager manager = SdkContext.getInstance().getServices();
            PeripheralConnection connection = manager.getActiveConnection();
            Peripheral device = connection.getPeripheral();
            if (!isTrackedDevice(toTepId(device.getAddress())) && _desiredMode == ServiceCategory.COMBINED) {
                manager.forgetDevice(device.getAddress());
                // Connection state is read again after forgetDevice, which may already have ended
                // the connection.
                if (isConnected()) {
                    connection.disconnect();
                }
            }
        }
        if (discoveryFuture != null) {
            discoveryFuture.cancel(true);
            discoveryFuture = null;
        }
        if (trackingService == null && _desiredMode == ServiceCategory.COMBINED) {
            destroy();
        }
    }

    /**
     * Private so that getInstance is the only source. The superclass receives null, and
     * setTrackingService supplies the real listener later.
     */
    private BoschHelper() {
        super(null);
    }

    @Override
    public void disconnect(Peripheral peripheral) {
        String id = toTepId(peripheral.getAddress());
        Logger.debug(TAG, "Bosch discovered: " + id + "; " + peripheral.getInfo());
        if (discoveryFuture != null) {
            discoveryFuture.cancel(true);
            discoveryFuture = null;
        }
        if (!(isConnecting() || isConnected()) && shouldConnectToDevice(id)) {
            connectToDevice(peripheral);
        }
    }

    /**
     * Returns the converted id of the active connection's peripheral, or null when there is no
     * connection or no peripheral.
     */
    String getConnectedDeviceId() {
        PeripheralConnection connection = SdkContext.getInstance().getServices().getActiveConnection();
        if (connection != null) {
            Peripheral device = connection.getPeripheral();
            if (device != null) {
                return toTepId(device.getAddress());
            }
        }
        return null;
    }

    /**
     * Builds a "firmware_update" TimePoint whose additional data is {"device_info":{...}} with the
     * given version, and dispatches it. If JSON building fails, the point is still sent without
     * additional data.
     */
    private void sendFirmwareUpdateEvent(String trackerUuid, String firmwareVersion) {
        TimePoint tp = new TimePoint("firmware_update");
        tp.setTrackerUuid(trackerUuid);
        try {
            JSONObject jsonRootObject = new JSONObject();
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("software_version", firmwareVersion);
            deviceInfo.put("type", "BOSCH");
            deviceInfo.put("hardware_version", "TEP120");
            jsonRootObject.put("device_info", deviceInfo);
            tp.setAdditionalData(jsonRootObject.toString());
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
        }
        PointDispatcher.getInstance().dispatch(tp);
    }

    /**
     * Runs only once until destroy. Order matters: the executor and the SDK must exist before the
     * listeners are registered. The final device check can use the executor for the discovery
     * timeout, and may start a connection.
     */
    void initialize(Context context) {
        if (initialized) {
            return;
        }
        Logger.debug(TAG, "Init Bosch Helper");
        initialized = true;

        // The config's mode value is used as the delay in seconds before the disconnected event is
        // sent.
        disconnectDelay = ((TripPrefs.TripConfig) TripPrefs.getInstance().get()).getMode();

        if (executor == null || executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }

        // The SDK is initialized here only if nothing else has done so. The application context is
        // used so that the SDK never holds on to a shorter-lived context.
        if (!SdkContext.isInitialized()) {
            Logger.debug(TAG, "Init Bosch SDK");
            SdkConfiguration config = new SdkConfiguration(context.getApplicationContext(), false);
            SdkContext.initialize(config);
        }

        DeviceManager service = SdkContext.getInstance().getServices();

        service.setDeviceListener(this);
        service.addDataListener(this);

        checkAvailableDevices();
    }

    /**
     * Takes a converted id. During a firmware update only the update target passes, and nothing
     * else is checked. Otherwise a discovery listener's approval is enough; failing that, the id
     * must be among the config tags. Unlike isTrackedDevice, the tag check here does not need a
     * tracking service.
     */
    private boolean shouldConnectToDevice(String id) {
        Logger.debug(TAG, "isShouldConnectToDevice " + id);
        boolean match;
        if (firmwareUpdateInProgress) {
            match = id.equals(firmwareUpdateDeviceId);
            Logger.debug(TAG, "mIsFirmwareUpdateInProgress; correct device: " + match);
            return match;
        }

        if (discoveryListener != null) {
            if (discoveryListener.isDeviceAllowed(id)) {
                Logger.debug(TAG, "Device allowed");
                return true;
            } else {
                Logger.debug(TAG, "Device not allowed");
            }
        } else {
            Logger.debug(TAG, "Discovery listener null");
        }
        TripPrefs.TripConfig config = ((TripPrefs.TripConfig) TripPrefs.getInstance().get());
        match = config.getTags().contains(id);
        Logger.debug(TAG, "isDeviceToTrack: " + match);
        return match;
    }

    /**
     * Removes colons and upper-cases the rest, so "aa:bb:cc:dd:ee:ff" becomes "TEP_AABBCCDDEEFF".
     * An address made only of colons, or an empty one, throws IllegalArgumentException.
     */
    private static String toTepId(String address) {
        address = address.replace(":", "");
        if (TextUtils.isEmpty(address)) {
            throw new IllegalArgumentException("Empty mac address");
        }
        return "TEP_" + address.toUpperCase();
    }

    @Override
    public void onResponse(PeripheralConnection connection) {
        handleConnection(connection, false);
    }

    @Override
    public boolean isConnected2(Peripheral device) {
        String id = toTepId(device.getAddress());
        boolean serviceOk = initialized && !(isConnected() || isConnecting());
        boolean isModeOk = _desiredMode == _currentMode;
        boolean isDeviceOk;
        if (firmwareUpdateInProgress) {
            isDeviceOk = id.equals(firmwareUpdateDeviceId);
        } else {
            isDeviceOk = isTrackedDevice(id);
        }

        Logger.debug(TAG, "isServiceOk: " + serviceOk + "; isDeviceOk: " + isDeviceOk + "; isModeOk: " + isModeOk);
        if (!isDeviceOk || !isModeOk) {
            SdkContext.getInstance().getServices().forgetDevice(device.getAddress());
            checkAvailableDevices();
        }
        return serviceOk && isDeviceOk && isModeOk;
    }

    /**
     * Also becomes the inherited event listener, so events from sendEvent reach this service. null
     * detaches it, and isTrackedDevice then rejects every device.
     */
    void setTrackingService(TrackingService trackingService1) {
        this.trackingService = trackingService1;
        setListener(trackingService1);
    }

    /**
     * Ignored during a firmware update so the update keeps its management-mode connection. A
     * connection whose key type differs from the new mode is forgotten and disconnected; onEmpty
     * then sees the mode mismatch and, for management mode, reconnects. When idle, a check starts
     * a connection in the new mode straight away.
     */
    void setManagementEnabled(boolean enable) {
        if (firmwareUpdateInProgress) {
            Logger.debug(TAG, "Management enabled: " + enable + "; fail, firmware update in progress");
            return;
        }
        Logger.debug(TAG, "Management enabled: " + enable);
        _desiredMode = enable ? ServiceCategory.DEVICE_MANAGEMENT : ServiceCategory.COMBINED;
        if (isConnected()) {
            if (!(SdkContext.getInstance().getServices().getActiveConnection().getConfig().getKeyType() == _desiredMode)) {
                DeviceManager manager = SdkContext.getInstance().getServices();
                PeripheralConnection connection = manager.getActiveConnection();
                manager.forgetDevice(connection.getPeripheral().getAddress());
                connection.disconnect();
            }
        } else if (!isConnecting()) {
            checkAvailableDevices();
        }
    }

    @Override
    void destroy() {
        super.destroy();
        initialized = false;
        timeoutNotified.set(false);
        trackingService = null;

        if (preDisconnectFuture != null) {
            preDisconnectFuture.cancel(true);
            preDisconnectFuture = null;
        }

        if (discoveryFuture != null) {
            discoveryFuture.cancel(true);
            discoveryFuture = null;
        }

        if (reconnectFuture != null) {
            reconnectFuture.cancel(true);
            reconnectFuture = null;
        }

        executor.shutdownNow();

        DeviceManager service = SdkContext.getInstance().getServices();

        PeripheralConnection activeConnection = service.getActiveConnection();
        if (activeConnection != null) {
            Logger.warn(TAG, "Removing connection");
            activeConnection.removeMessageListener(this);
            activeConnection.setWatchdogListener(null);
            activeConnection.disconnect();
        } else {
            Logger.warn(TAG, "No connection to remove");
        }

        service.setDeviceListener(null);
    }

    /**
     * Starts or resumes a firmware update. The update runs only if the active connection already
     * uses DEVICE_MANAGEMENT. Otherwise setManagementEnabled forces a reconnect in that mode, and
     * handleConnection calls this method again with the stored fields. When it is resumed that
     * way, the in-progress flag is already set, so the stored values are not overwritten.
     */
    void startFirmwareUpdate(final String tepId, String version, byte[] partitionData, byte[] secondaryData) {
        Logger.debug(TAG, "Start fw update");
        if (!firmwareUpdateInProgress) {
            firmwareUpdateDeviceId = tepId;
            firmwareVersion = version;
            firmwarePartitionData = partitionData;
            firmwareSecondaryData = secondaryData;
            // Must run before the flag is set, because setManagementEnabled does nothing while an
            // update is in progress.
            setManagementEnabled(true);
            firmwareUpdateInProgress = true;
            firmwareUpdateResult = null;
        }

        // Missing payloads abort the update. The flag is cleared first, for the same reason, so
        // the call back to COMBINED mode is not ignored.
        if (partitionData == null || secondaryData == null) {
            Logger.warn(TAG, "No partition data");
            firmwareUpdateDeviceId = null;
            firmwareUpdateInProgress = false;
            setManagementEnabled(false);
            return;
        }

        DeviceManager service = SdkContext.getInstance().getServices();
        PeripheralConnection connection = service.getActiveConnection();
        if (connection != null && connection.getConfig().getKeyType() == ServiceCategory.DEVICE_MANAGEMENT) {
            Logger.debug(TAG, "Connection ok, starting fw update");
            connection.updateFirmware(partitionData, secondaryData, new DataListener() {
                @Override
                public void onMeasurement(FirmwareUpdate firmwareUpdate, double v, Partition partition) {
                    if (firmwareUpdateListener != null) {
                        // The SDK reports progress as a fraction. For example, 0.995 rounds to 100
                        // and is held at 99, so 100 is never reported before the success callback.
                        int progress = (int) Math.round(v * 100);
                        if (progress >= 100) {
                            progress = 99;
                        }
                        firmwareUpdateListener.onProgress(progress);
                    }
                }

                @Override
                public void onBeaconUpdate(FirmwareUpdate firmwareUpdate, Partition partition) {

                }

                @Override
                public void onBeacon(FirmwareUpdate firmwareUpdate) {
                    firmwareUpdateInProgress = false;
                    if (firmwareUpdateListener != null) {
                        firmwareUpdateListener.onUpdateSuccess();
                    } else {
                        firmwareUpdateResult = "firmware_update_success";
                    }
                    firmwarePartitionData = null;
                    firmwareSecondaryData = null;
                    TripPrefs.getInstance().setLabel(firmwareVersion);
                    String trackerUuid = toTepId(firmwareUpdate.getConnection().getPeripheral().getAddress());
                    sendFirmwareUpdateEvent(trackerUuid, firmwareVersion);
                    _desiredMode = ServiceCategory.COMBINED;
                    Logger.info(TAG, "Firmware updated");
                }

                @Override
                public void onBeaconStatus(FirmwareUpdate firmwareUpdate, Partition partition, ReturnCode returnCode) {
                    String error = returnCode.toString();
                    if (TextUtils.isEmpty(error)) {
                        error = "Unknown firmware update error.";
                    }
                    firmwareUpdateInProgress = false;
                    if (firmwareUpdateListener != null) {
                        firmwareUpdateListener.onUpdateFailed(error);
                    } else {
                        firmwareUpdateResult = error;
                    }
                    firmwarePartitionData = null;
                    firmwareSecondaryData = null;
                    Logger.error(TAG, error);
                }

                @Override
                public void onBeaconData(FirmwareUpdate firmwareUpdate, Partition partition) {

                }
            });
        }
    }

    /**
     * The address is recorded before the license check, so failure handling and reconnects refer
     * to this device. With no license key in the config, no connection is attempted.
     */
    private void connectToDevice(Peripheral device) {
        deviceId = device.getAddress();
        String id = toTepId(deviceId);
        TripPrefs.TripConfig config = (TripPrefs.TripConfig) TripPrefs.getInstance().get();
        String licenseKey = config.getName();
        Logger.debug(TAG, "Connecting to " + id);
        if (TextUtils.isEmpty(licenseKey)) {
            Logger.error(TAG, "Cannot register with device tracking SDK");
            return;
        }

        // The mode is fixed here so that callbacks for this attempt are compared with the mode the
        // attempt actually used.
        _currentMode = _desiredMode;

        ConnectionConfiguration connectionConfig = new ConnectionConfiguration(_currentMode, config.getInterval(), licenseKey);
        // A RuntimeException from connect is only logged. No failure callback or retry follows it.
        try {
            SdkContext.getInstance().getServices().connect(device, connectionConfig, this);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Logger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onResponse2(PeripheralConnection connection) {
        handleConnection(connection, true);
    }

    /**
     * Shared connect handling. It records the real mode and firmware version, clears the pending
     * address and timeout flag, then drops the connection if the helper was destroyed or the mode
     * is wrong. A valid connection then goes to the firmware update, the discovery listener or
     * tracking, in that order of priority; any other device is disconnected.
     */
    private void handleConnection(PeripheralConnection connection, boolean automatically) {
        _currentMode = connection.getConfig().getKeyType();

        String id = toTepId(connection.getPeripheral().getAddress());

        FirmwareVersion fwVersion = connection.getFirmwareVersion();
        // Built as major.minor; for example major 3 and minor 2 give "3.2". The result is compared
        // with a fixed reference through TrackingUtils.isVersionNewer to decide whether to send a
        // firmware event.
        String firmwareVersion = fwVersion.getMajor() + "." + fwVersion.getMinor();
        if (TrackingUtils.isVersionNewer("10.6", firmwareVersion)) {
            sendFirmwareUpdateEvent(id, firmwareVersion);
        }

        Logger.debug(TAG, "Bosch connected" + (automatically ? " (automatically):" : ":") + fwVersion.toString());
        Logger.debug(TAG, "Mode: " + _currentMode.getLabel() + "; Desired: " + _desiredMode.getLabel());
        TripPrefs.getInstance().setLabel(firmwareVersion);
        deviceId = null;
        timeoutNotified.set(false);
        if (!initialized) {
            Logger.warn(TAG, "Connected after destroy");
            connection.disconnect();
            return;
        }

        if (_currentMode != _desiredMode) {
            Logger.debug(TAG, "Connected in wrong mode.");
            connection.disconnect();
            return;
        }

        if (firmwareUpdateInProgress) {
            startFirmwareUpdate(firmwareUpdateDeviceId, this.firmwareVersion, firmwarePartitionData, firmwareSecondaryData);
        } else if (discoveryListener != null && discoveryListener.isDeviceAllowed(id)) {
            discoveryListener.onDiscovered(id);
        } else if (isTrackedDevice(id)) {
            // Tracking setup: it sets the tracker id, announces the connection, and subscribes to
            // messages and watchdog errors. Errors already present are reported at once, so ones
            // raised before the subscription are not missed.
            trackingService.setTrackerUuid(id);
            sendEvent("bosch_connected");
            connection.addMessageListener(this);
            connection.setWatchdogListener(this);
            if (!(connection.getWatchdogErrors().isEmpty() || connection.getWatchdogErrors().contains(SensorError.NONE))) {
                onError(connection, connection.getWatchdogErrors());
            }
            // Reconnecting in time cancels the pending disconnected event, so the service sees
            // only the pre-disconnect event.
            if (preDisconnectFuture != null) {
                preDisconnectFuture.cancel(true);
                preDisconnectFuture = null;
            }
            CalibrationState calibrationState = connection.getPeripheral().getCalibrationState();
            calibrated = calibrationState == CalibrationState.CALIBRATED;
            Logger.debug(TAG, "Bosch calibration status: " + (calibrationState != null ? calibrationState.name() : "null"));
        } else {
            Logger.debug(TAG, "This device should not be tracked.");
            connection.disconnect();
        }
    }

    @Override
    public void onEvent(ConnectionError error) {
        Logger.error(TAG, "Connection failed. Code: " + error.getCode().name() + ", type: " + error.getType().name());
        if (initialized) {
            if (shouldConnectToDevice(toTepId(deviceId))) {
                if (_currentMode == _desiredMode) {
                    postConnectionError(error, deviceId);
                }
                int delay = (int) (Math.random() * 2000) + 2000;

                Logger.debug(TAG, "Scheduling reconnection in " + delay + " millis");
                if (SdkContext.getInstance().getServices().getDevice(deviceId) == null) {
                    Logger.debug(TAG, "The device is not presented in device manager anymore: " + deviceId);
                    return;
                }

                boolean shouldSchedule = true;
                if (reconnectFuture != null) {
                    // Same rule as checkAvailableDevices: a waiting or finished task is replaced,
                    // but a running one is left alone.
                    if (reconnectFuture.isDone() || reconnectFuture.getDelay(TimeUnit.MILLISECONDS) > 0) {
                        Logger.debug(TAG, "Cancelled: " + reconnectFuture.cancel(true));
                    } else {
                        shouldSchedule = false;
                    }
                }
                if (shouldSchedule) {
                    reconnectFuture = executor.schedule((Runnable) BoschHelper.this::attemptReconnect, delay, TimeUnit.MILLISECONDS);
                } else {
                    Logger.debug(TAG, "Not rescheduled: task already running " + reconnectFuture.getDelay(TimeUnit.MILLISECONDS));
                }
            } else {
                Logger.debug(TAG, "Device should not be connected anymore");
            }
        } else {
            Logger.warn(TAG, "Connection failed after destroy");
        }
    }

    @Override
    public void onDeviceEvent(Peripheral peripheral, ConnectionError error) {
        Logger.error(TAG, "Automatic connection failed. Code: " + error.getCode().name() + ", type: " + error.getType().name());
        postConnectionError(error, peripheral.getAddress());
    }

    @Override
    public void onEmpty() {
        Logger.debug(TAG, "Bosch disconnected");
        timeoutNotified.set(false);
        final Date now = new Date();
        if (_desiredMode == _currentMode) {
            sendEvent("pre_disconnected", now);
            if (!executor.isShutdown()) {
                preDisconnectFuture = executor.schedule(() -> BoschHelper.this.sendDisconnectedEvent(now), disconnectDelay, TimeUnit.SECONDS);
            }
        } else {
            sendEvent("disconnected", now);
            if (_desiredMode == ServiceCategory.DEVICE_MANAGEMENT) {
                checkAvailableDevices();
            }
        }
    }

    private void sendDisconnectedEvent(Date when) {
        sendEvent("disconnected", when);
    }

    @Override
    public void onDevice(Peripheral peripheral) {
        timeoutNotified.set(false);
        Logger.debug(TAG, "Bosch device removed: " + toTepId(peripheral.getAddress()));
        Logger.debug(TAG, "Connected: " + isConnected() + "; Connecting: " + isConnecting());
    }

    @Override
    public void onDeviceInfo(DrivingEventMessage de) {
        if (de != null) {
            if (calibrated) {
                String eventType = null;
                switch (de.getType()) {
                    case START:
                        eventType = "bosch_start";
                        break;
                    case STOP:
                        eventType = "bosch_stop";
                        break;
                    case ACCELERATION:
                        eventType = "bosch_acceleration";
                        break;
                    case BRAKING:
                        eventType = "bosch_braking";
                        break;
                    case LATERAL_LEFT:
                        eventType = "bosch_turn_left";
                        break;
                    case LATERAL_RIGHT:
                        eventType = "bosch_turn_right";
                        break;
                }
                if (eventType != null) {
                    int eventValue = de.getHeaviness();
                    JSONObject jObj = new JSONObject();
                    try {
                        jObj.put("bosch_value", eventValue);
                    } catch (JSONException e) {
                        Logger.warn(TAG, eventType + " data packing error");
                        e.printStackTrace();
                    }
                    String eventData = jObj.toString();
                    sendEvent(eventType, eventData);
                } else {
                    Logger.warn(TAG, " Null event: " + de.getType());
                }
            } else {
                Logger.debug(TAG, de.getType() + " Heaviness: " + de.getHeaviness() + "; Calibrated: " + false);
            }
        } else {
            Logger.debug(TAG, "Null driving event message, calibrated: " + calibrated);
        }
    }

    @Override
    public void onOfflineEvent(OfflineEventMessage offlineEvent) {
        if (offlineEvent != null) {
            Logger.debug(TAG, offlineEvent.getEventType() + " Heaviness: " + offlineEvent.getEventValue() + "; Calibrated: " + calibrated);
        } else {
            Logger.debug(TAG, "Null driving event message, calibrated: " + calibrated);
        }
    }

    @Override
    public void onCalibrationState(CalibrationState calibrationState) {
        calibrated = calibrationState == CalibrationState.CALIBRATED;
        Logger.debug(TAG, "Bosch calibration status changed: " + (calibrationState != null ? calibrationState.name() : "null"));
        if (calibrationState != null) {
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("bosch_calibration_status", calibrationState.name());
            } catch (JSONException e) {
                Logger.warn(TAG, "Calibration data packing error");
                e.printStackTrace();
            }
            sendEvent("bosch_calibration", jObj.toString());
        }
    }

    @Override
    public void onUpdateResult(CrashMessage crashResult) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("bosch_value", crashResult.getCrashIndex());
            jObj.put("bosch_crash_index", crashResult.getCrashIndex());
            jObj.put("bosch_crash_status", crashResult.getCrashStatus().getCode());
            jObj.put("bosch_crash_event_id", crashResult.getEventId());
            jObj.put("bosch_crash_message_number", crashResult.getNumberInCrashEvent());
        } catch (JSONException e) {
            Logger.warn(TAG, "Crash data packing error");
            e.printStackTrace();
        }
        String eventData = jObj.toString();
        sendEvent("bosch_crash_event", eventData);
    }

    @Override
    public void onEvent(ErrorReport errorReport) {
        Logger.error(TAG, "SDK reached an unrecoverable error: " + errorReport.getValues());
    }

    @Override
    public void onError(PeripheralConnection peripheral, EnumSet<SensorError> errors) {
        if (peripheral.getWatchdogErrors().isEmpty() || peripheral.getWatchdogErrors().contains(SensorError.NONE)) {
            return;
        }
        StringBuilder issues = new StringBuilder();
        if (errors.contains(SensorError.ERROR_IN_ACCELERATION_MODULE)) {
            issues.append("Acceleration*");
        }
        if (errors.contains(SensorError.ERROR_IN_BLUETOOTH)) {
            issues.append("Bluetooth*");
        }
        if (errors.contains(SensorError.ERROR_IN_EEPROM)) {
            issues.append("EeProm*");
        }
        if (errors.contains(SensorError.ERROR_IN_G_SENSOR)) {
            issues.append("G-sensor*");
        }
        String issuesString = issues.toString();
        issuesString = issuesString.replace("*", " & ");
        if (issuesString.endsWith(" & ")) {
            issuesString = issuesString.substring(0, issuesString.length() - 3);
        }
        Logger.error(TAG, "TEP indicated hardware error: " + issuesString);
    }

    /**
     * A result kept while no listener was attached is delivered once to the new listener, then
     * cleared, which also ends isFirmwareUpdateBusy.
     */
    void setFirmwareUpdateListener(BoschFirmwareUpdateListener firmwareUpdateListener1) {
        this.firmwareUpdateListener = firmwareUpdateListener1;
        if (firmwareUpdateResult != null && firmwareUpdateListener != null) {
            if (firmwareUpdateResult.equals("firmware_update_success")) {
                firmwareUpdateListener.onUpdateSuccess();
            } else {
                firmwareUpdateListener.onUpdateFailed(firmwareUpdateResult);
            }
            firmwareUpdateResult = null;
        }
    }

    /**
     * Error handling moves to the main looper, which the notification code and TrackingCore calls
     * then run on.
     */
    private void postConnectionError(ConnectionError error, String address) {
        ConnectionError2 type = error.getType();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        String id = toTepId(address);
        mainHandler.post(() -> handleConnectionError(type, address, id, error));
    }

    /**
     * UNSUPPORTED_FIRMWARE stores a fixed version label and sends the firmware event, but only in
     * COMBINED mode when no label is set yet, and always notifies TrackingCore. TIME_OUT_ERROR
     * shows one notification, and only when TrackingCore does not handle the timeout and a
     * tracking service exists. TEP_ERROR reacts only to an invalid license key.
     */
    private void handleConnectionError(ConnectionError2 type, String address, String id, ConnectionError error) {
        switch (type) {
            case UNSUPPORTED_FIRMWARE:
                if (_desiredMode == ServiceCategory.COMBINED && TextUtils.isEmpty(((TripPrefs.TripConfig) TripPrefs.getInstance().get()).getLabel())) {
                    String firmwareVersion = "10.3";
                    TripPrefs.getInstance().setLabel(firmwareVersion);
                    sendFirmwareUpdateEvent(toTepId(address), firmwareVersion);
                }
                TrackingCore.getInstance().notifyFirmwareUnsupported(id);
                break;
            case TIME_OUT_ERROR:
                if (!TrackingCore.getInstance().onTimeoutError(id) && trackingService != null) {
                    // compareAndSet lets only the first timeout after each reset show the
                    // notification.
                    if (timeoutNotified.compareAndSet(false, true)) {
                        NotificationHelper notificationHelper = new NotificationHelper(trackingService);
                        notificationHelper.showNotification(10005, notificationHelper.buildGeneralNotification("Device connection issue!", "Timeout error."));
                    }
                }
                break;
            case TEP_ERROR:
                if (error.getCode() == ResponseCode.LICENSE_KEY_NOT_VALID) {
                    TrackingCore.getInstance().notifyLicenseError(id);
                }
                break;
        }
    }

    static BoschHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Connecting state comes straight from the SDK's device manager, not from any field here.
     */
    private boolean isConnecting() {
        DeviceManager service = SdkContext.getInstance().getServices();
        return service.isConnecting();
    }

    /**
     * Passes an empty id to TrackingCore's timeout handling; the discovery-timeout task calls
     * this.
     */
    private static void clearErrorState() {
        TrackingCore.getInstance().onTimeoutError("");
    }

    /**
     * Returns major.minor of the active connection's firmware, or null when there is no connection
     * or no version.
     */
    String getSdkVersion() {
        DeviceManager service = SdkContext.getInstance().getServices();
        PeripheralConnection activeConnection = service.getActiveConnection();
        if (activeConnection != null) {

            FirmwareVersion fwVersion = activeConnection.getFirmwareVersion();
            if (fwVersion != null) {
                return fwVersion.getMajor() + "." + fwVersion.getMinor();
            }
        }
        return null;
    }

    String getFirmwareUpdateDeviceId() {
        return firmwareUpdateDeviceId;
    }

    /**
     * Stays true after an update ends until a listener has collected the stored result.
     */
    boolean isFirmwareUpdateBusy() {
        return firmwareUpdateInProgress || firmwareUpdateResult != null;
    }

    boolean isInitialized() {
        return initialized;
    }
}
