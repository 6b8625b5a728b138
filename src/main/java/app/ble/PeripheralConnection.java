/*
 * Drives one BLE peripheral session through service discovery, a handshake, normal message
 * exchange, beacon value changes and firmware updates. GATT callbacks locate the read and write
 * characteristics, enable notifications and send the configuration. Incoming notification bytes
 * are collected in a buffer, cut into length-prefixed frames, parsed and dispatched by message
 * type. The connection ack checks the firmware version and beacon values; saved calibration
 * messages, if any, are then replayed and acknowledged before the state becomes CONNECTED and the
 * session services are told through finalizeConnection. One user action at a time is tracked
 * through pendingAction and actionListener, and it is settled by a publish response or timed out
 * on a watchdog message; while the session holds a FirmwareUpdate, notifications take the firmware
 * path instead.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PeripheralConnection {

    /**
     * onServicesDiscovered looks up the main service by MAIN_SERVICE_UUID and picks its read and
     * write characteristics by the two characteristic UUIDs; notifications are enabled on the read
     * one.
     */
    static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("6a6e79a0-bc2e-11e4-bad4-0002a5d5c51b");
    static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("645706e0-bc2e-11e4-97e7-0002a5d5c51b");
    static final UUID MAIN_SERVICE_UUID = UUID.fromString("58d79b40-bc2e-11e4-b205-0002a5d5c51b");
    static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Its key type selects the handshake path (DEVICE_MANAGEMENT, ECALL or the beacon-checked
     * path), and its version holds the expected beacon values, which may be null.
     */
    private ConnectionConfiguration config;
    /**
     * Starts at CONNECTING and becomes CONNECTED only through the finalizeConnection paths. It
     * becomes DISCONNECTED on handshake aborts and in onDisconnected, and many handlers branch on
     * it.
     */
    private ConnectionState2 connectionState;
    /**
     * currentBeaconValues mirrors what the ack reported or what a later change committed;
     * pendingBeaconValues holds a requested change until the matching publish response commits or
     * drops it.
     */
    private BeaconValues currentBeaconValues;
    private BeaconValues pendingBeaconValues;
    /**
     * Set from the connection ack and then flipped on each successful OFFLINE_EVENT_STORAGE_CHANGE
     * response rather than read back from the device.
     */
    private boolean offlineStorageEnabled;

    /**
     * Set from the ack's MAC address and used as the key to find the KnownDevice after a beacon
     * change.
     */
    private String deviceName;
    private Peripheral peripheral;
    private FirmwareVersion firmwareVersion;
    private MessageParser messageParser;

    /**
     * actionStartTime and pendingAction are set together by startAction and cleared together by
     * clearPendingAction; actionListener is non-null exactly while a user action awaits its
     * result.
     */
    private Long actionStartTime;
    private ChangeEvent pendingAction;
    /**
     * Last error set reported by a watchdog message; it starts empty so a first watchdog reporting
     * no errors triggers no callback.
     */
    private EnumSet<SensorError> watchdogErrors;
    private EventListener actionListener;
    private ErrorListener watchdogListener;

    /**
     * The weak reference does not keep the SdkContext reachable; every use goes through get().
     */
    private WeakReference<SdkContext> sessionRef;

    /**
     * Single-thread executor, so crash message callbacks run off the calling thread and in arrival
     * order.
     */
    private ExecutorService callbackExecutor;

    private GattCharacteristicAccess readCharacteristic;
    private GattCharacteristicAccess writeCharacteristic;
    /**
     * Accumulates notification bytes until whole frames can be cut from its front by
     * processReceiveBuffer.
     */
    private ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();


    /**
     * add, remove and the crash callback's copy lock on this list; the other dispatch loops
     * iterate it directly.
     */
    private ArrayList<MessageHandler> messageListeners = new ArrayList<MessageHandler>();
    /**
     * Receives the raw frames of offline events whose CRC check fails.
     */
    private ArrayList<DataSink> offlineEventListeners = new ArrayList<DataSink>();

    private GattClient.GattCallback gattCallback = new GattClient.GattCallback() {

        @Override
        public void onServicesDiscovered(GattClient gatt, int status) {
            // A failed discovery aborts through the session services and also aborts and closes
            // this GATT client; the later failure branches abort only through the services.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sessionRef.get().getLogger().log("An error occurred during onServicesDiscovered write. Gatt Status: " + status);
                sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.INTERNAL_GATT_ERROR));
                sessionRef.get().getLogger().log("Closing gatt.");
                gatt.abortConnection();
                gatt.close();
                return;
            }

            BleService service = gatt.getService(MAIN_SERVICE_UUID);
            if (service == null) {
                sessionRef.get().getLogger().log("Peripheral " + peripheral.getName() + "does not contain required service");
                sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.CANNOT_FIND_MAIN_SERVICE));
                return;
            }

            List<GattCharacteristicAccess> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                sessionRef.get().getLogger().log("Service does not contain required characteristics");
                sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.CANNOT_FIND_MAIN_SERVICE));
                return;
            }

            // Keeps the last matching characteristic for each UUID; the write characteristic is
            // also read once through the peripheral's GATT client as soon as it is found.
            for (GattCharacteristicAccess characteristic : characteristics) {
                if (characteristic.getUuid().equals(READ_CHARACTERISTIC_UUID)) {
                    readCharacteristic = characteristic;
                }
                if (characteristic.getUuid().equals(WRITE_CHARACTERISTIC_UUID)) {
                    writeCharacteristic = characteristic;
                    peripheral.getConnection().readCharacteristic(characteristic);
                }
            }

            // Both characteristics must be present. The read one is checked first, so a service
            // missing both reports CANNOT_FIND_READ_CHARACTERISTIC.
            if (readCharacteristic == null) {
                sessionRef.get().getLogger().log("Service does not contain read characteristic");
                sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.CANNOT_FIND_READ_CHARACTERISTIC));
                return;
            }
            if (writeCharacteristic == null) {
                sessionRef.get().getLogger().log("Service does not contain write characteristic");
                sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.CANNOT_FIND_WRITE_CHARACTERISTIC));
                return;
            }

            // Turns on notifications for the read characteristic, then hands this connection, the
            // peripheral and the config to the GATT client.
            gatt.setNotification(readCharacteristic, true);
            gatt.enableNotifications(PeripheralConnection.this, peripheral, readCharacteristic, config);
        }

        @Override
        public void onDescriptorWrite(GattClient gatt, BluetoothGattDescriptor descriptor, int status) {
            // On success, the ConfigurationMessage built from config is the first message this
            // class sends. A failure is only logged and leaves the state at CONNECTING.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sessionRef.get().getLogger().log("An error occured during onDescriptorWrite. Gatt Status: " + status);
            } else {
                sendMessage(new ConfigurationMessage(config));
            }
        }

        @Override
        public void onCharacteristicWrite(GattClient gatt, int status) {
            // After a successful write, a GATT client that no longer reports itself connected is
            // handed to the session services as disconnected.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sessionRef.get().getLogger().log("An error occurred during onCharacteristic write. Gatt Status: " + status);
            } else {
                if (!peripheral.getConnection().isConnected()) {
                    sessionRef.get().getServices().onDisconnected(gatt, peripheral);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(GattClient gatt, byte[] data) {
            sessionRef.get().getLogger().log(Logger.timestamp() + " - Peripheral " + peripheral.getName() + " did update characteristic");
            if (data == null) {
                sessionRef.get().getLogger().log("\t\tNo Data");
                return;
            }
            // Every non-null notification refreshes the peripheral's last-seen time before its
            // bytes are routed.
            peripheral.setLastSeen(new Date());
            sessionRef.get().getLogger().log("\t\t" + ByteUtils.toHex(data));
            // A non-null session getConnectionState() is the active FirmwareUpdate and routes
            // bytes to the firmware path. Exceptions are only printed, and bytes not yet consumed
            // stay buffered for the next notification.
            if (sessionRef.get().getConnectionState() != null) {
                try {
                    handleFirmwareUpdateData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    receiveBuffer.write(data);
                    processReceiveBuffer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every buffered notification, so while CONNECTED without a firmware
                // update each incoming notification is answered with a StatusRequestMessage.
                sendWatchdogIfIdle();
            }
        }
    };

    /**
     * Registers gattCallback on the peripheral's GATT client so discovery and notification events
     * reach this instance. The parser takes the session's logger, so the session must be reachable
     * during construction.
     */
    protected PeripheralConnection(SdkContext sessionRef, Peripheral peripheral, ConnectionConfiguration config) {
        this.peripheral = peripheral;
        this.config = config;
        this.connectionState = ConnectionState2.CONNECTING;
        peripheral.getConnection().setCallback(gattCallback);
        callbackExecutor = Executors.newFixedThreadPool(1);
        this.sessionRef = new WeakReference<SdkContext>(sessionRef);
        messageParser = new MessageParser(this.sessionRef.get().getLogger());
        watchdogErrors = EnumSet.noneOf(SensorError.class);
    }

    /**
     * During a firmware update, a two-byte notification is not buffered; it only causes the next
     * chunk to be sent if any remain. Longer notifications go through the normal buffer, so
     * publish responses and firmware update messages still reach handleIncomingMessage.
     */
    private void handleFirmwareUpdateData(byte[] data) throws IOException, ClassNotFoundException {
        FirmwareUpdate firmwareUpdate = sessionRef.get().getConnectionState();

        if (data.length == 2) {
            if (firmwareUpdate.hasMoreChunks()) {
                sendMessage(firmwareUpdate.nextChunk());
            }
            return;
        }

        receiveBuffer.write(data);
        processReceiveBuffer();
    }

    /**
     * Last handshake step. DEVICE_MANAGEMENT and ECALL keys finish at once. Other keys finish at
     * once only when no calibration messages are saved, in which case the calibration state
     * becomes UNKNOWN. Otherwise every saved hex message is parsed and resent, and the state stays
     * CONNECTING until handleCommandResponse sees a NORMAL reply.
     */
    private void applyDefaultSettings() {

        if (!(config.getKeyType() == ServiceCategory.DEVICE_MANAGEMENT || config.getKeyType() == ServiceCategory.ECALL)) {
            if (peripheral.getSavedCalibrationMessages() == null) {
                peripheral.setCalibrationState(CalibrationState.UNKNOWN);
                connectionState = ConnectionState2.CONNECTED;
                sessionRef.get().getServices().finalizeConnection(this);
            } else {
                // Each entry must parse to an AutocalibrationMessage or a
                // SecondCalibrationMessage; any other type throws after earlier entries have
                // already been sent. The first NORMAL reply finalizes the connection, and later
                // replies find it CONNECTED and do nothing.
                for (String hexedMessage : peripheral.getSavedCalibrationMessages()) {
                    byte[] rawMessage = ByteUtils.fromHex(hexedMessage);
                    DisplayableMessage displayable = messageParser.parse(rawMessage);
                    if (AutocalibrationMessage.class.isInstance(displayable) ||
                            SecondCalibrationMessage.class.isInstance(displayable)) {
                        sendMessage((Payload) displayable);
                    } else {
                        throw new MessageException("Deserialized message from defaults is not an autocalibration message.");
                    }
                }
            }
        } else {
            connectionState = ConnectionState2.CONNECTED;
            sessionRef.get().getServices().finalizeConnection(this);
        }
    }

    /**
     * A frame is a first byte, a length byte, then that many bytes, so it spans length + 2 bytes.
     * Example: buffer 30 03 50 01 07 gives length 3, a 5-byte frame that is consumed whole; with
     * only 30 03 50 01 buffered it logs 4/5 and waits. The loop continues while at least two bytes
     * remain.
     */
    private void processReceiveBuffer() throws IOException, ClassNotFoundException {
        while (receiveBuffer.size() >= 2) {
            int messageLength = ByteUtils.readUnsignedByte(1, receiveBuffer.toByteArray());
            messageLength = messageLength + 2;

            // A zero length byte is decided by the third byte: 0x56 there makes the frame 0x102
            // (258) bytes long, and anything else keeps a 2-byte frame. A buffer holding exactly
            // those two bytes therefore stays unprocessed until more bytes arrive.
            if (messageLength == 2) {
                if (receiveBuffer.size() == 2) return;
                if (ByteUtils.byteAt(2, receiveBuffer.toByteArray()) == 0x56) {
                    messageLength = 0x102;
                }
            }

            if (receiveBuffer.size() < messageLength) {
                sessionRef.get().getLogger().log(String.format("Delaying message processing, currently have %d/%d bytes, waiting for remainder.", receiveBuffer.size(), messageLength));
                break;
            }

            // Copies the frame, then rebuilds the buffer from the remainder, since
            // ByteArrayOutputStream cannot drop bytes from its front. Example: 7 buffered bytes
            // and a 5-byte frame leave 2.
            byte[] currentMessage = Arrays.copyOfRange(receiveBuffer.toByteArray(), 0, messageLength);
            if (receiveBuffer.size() == messageLength) {
                receiveBuffer.reset();
            } else {
                byte[] remainder = Arrays.copyOfRange(receiveBuffer.toByteArray(), messageLength, receiveBuffer.size());
                receiveBuffer.reset();
                if (remainder.length > 0) {
                    receiveBuffer.write(remainder);
                }
            }
            // The frame is removed before it is handled, so an exception during handling drops
            // only that frame.
            handleIncomingMessage(currentMessage);
        }
    }

    /**
     * Nothing is sent before the handshake completes or while the session holds a firmware update.
     */
    private void sendWatchdogIfIdle() {
        if (connectionState == ConnectionState2.CONNECTED && sessionRef.get().getConnectionState() == null) {
            sessionRef.get().getLogger().log("Watch dog!");
            sendMessage(new StatusRequestMessage());
        }
    }

    /**
     * Stamps the start in wall-clock milliseconds; handleIncomingMessage measures the five-second
     * timeout against it.
     */
    private void startAction(ChangeEvent action) {
        pendingAction = action;
        actionStartTime = System.currentTimeMillis();
    }

    /**
     * Rejects a DISCONNECTED connection, a null listener and a second action while actionListener
     * is set. CONNECTING passes, which the handshake's applyBeaconValues call relies on.
     */
    private void checkActionAllowed(EventListener listener) {
        if (connectionState == ConnectionState2.DISCONNECTED) {
            throw new RuntimeException("Performing an action on a connection that is not connected is not supported.");
        }

        if (listener == null) {
            throw new RuntimeException("Performing this action requires a listener.");
        }

        if (actionListener != null) {
            throw new RuntimeException("Performing an action while another action has not finished is not supported.");
        }
    }

    /**
     * Publish responses are routed by context. They go to the waiting user action if
     * actionListener is set, otherwise to the handshake while CONNECTING, otherwise to the
     * firmware update held by the session; in any other case they are ignored.
     */
    private void handleCommandResponse(PublishResponseMessage response) {
        if (actionListener != null) {

            String description = null;

            // The listener is detached before it is called, so a repeated response cannot report
            // twice; pendingAction is cleared only after the listener returns.
            EventListener listener = actionListener;
            actionListener = null;

            // Blink mode compares against ReturnCode.NORMAL, while the other two actions test for
            // numeric code 0.
            if (pendingAction == ChangeEvent.BLINK_MODE_CHANGE) {
                if (response.getStatus() != ReturnCode.NORMAL) {
                    description = "Blink mode change failed with result " + response.getStatus();
                    listener.onEvent(pendingAction, ResultCode.UNKNOWN_ERROR);
                } else {
                    listener.onEvent(pendingAction, ResultCode.SUCCESS);
                    description = "Successfully changed Blink Mode";
                }
            } else if (pendingAction == ChangeEvent.OFFLINE_EVENT_STORAGE_CHANGE) {
                if (response.getStatus().getCode() != 0) {
                    description = "Offline event storage change failed with result " + response.getStatus();
                    listener.onEvent(pendingAction, ResultCode.UNKNOWN_ERROR);
                } else {
                    offlineStorageEnabled = !offlineStorageEnabled;
                    listener.onEvent(pendingAction, ResultCode.SUCCESS);
                    description = "Successfully changed Offline event storage";
                }
            } else if (pendingAction == ChangeEvent.BEACON_VALUES_CHANGE) {
                if (response.getStatus().getCode() != 0) {
                    description = "Beacon value change failed with result " + response.getStatus();
                    pendingBeaconValues = null;
                    listener.onEvent(pendingAction, ResultCode.UNKNOWN_ERROR);
                } else {
                    // Success commits the pending values and records them on the KnownDevice for
                    // this device's MAC, if the services know it. Failure discards them and leaves
                    // currentBeaconValues unchanged.
                    currentBeaconValues = pendingBeaconValues;
                    pendingBeaconValues = null;
                    KnownDevice kd = sessionRef.get().getServices().getKnownDevice(deviceName);
                    if (kd != null) {
                        kd.setDeviceType(currentBeaconValues);
                    }
                    listener.onEvent(pendingAction, ResultCode.SUCCESS);
                    description = "Successfully changed changed beacon values";
                }
            }

            clearPendingAction();
            if (description != null) {
                sessionRef.get().getLogger().log(description);
            }
        } else {
            // With no user action waiting, a reply while CONNECTING is taken as the answer to the
            // replayed calibration messages. Anything but NORMAL is sent to the data listeners as
            // an ErrorReport and aborts with COMMUNICATION_ERROR.
            if (connectionState == ConnectionState2.CONNECTING) {

                if (response.getStatus() != ReturnCode.NORMAL) {
                    ErrorReport error = createAutocalibrationRequest();
                    HashMap<String, String> values = new HashMap<String, String>();

                    values.put("Reason", "Invalid response to sending autocalibration data.");
                    values.put("Details", "The device responded with an error - " + response.getStatus());
                    error.setValues(values);
                    sessionRef.get().getServices().notifyDataListeners(error);

                    sessionRef.get().getLogger().log("Gotten into an inconsistent state - the response to autocalibration message is not ACK: " + error.getValues());

                    connectionState = ConnectionState2.DISCONNECTED;
                    sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.COMMUNICATION_ERROR));
                } else {
                    this.connectionState = ConnectionState2.CONNECTED;
                    sessionRef.get().getServices().finalizeConnection(this);
                }

            } else if (sessionRef.get().getConnectionState() != null) {
                // update firmware
                if (response.getStatus() != ReturnCode.FIRMWARE_NO_ERROR && response.getStatus() != ReturnCode.UPDATE_ON_PARTITION_0 && response.getStatus() != ReturnCode.UPDATE_ON_PARTITION_1) {
                    // During a firmware update, only FIRMWARE_NO_ERROR and the two partition codes
                    // let it continue; any other status fails the update.
                    sessionRef.get().getConnectionState().fail(response.getStatus());
                    return;
                }

                FirmwareUpdate firmwareUpdate = sessionRef.get().getConnectionState();
                // A partition code switches the update to that partition before the next chunk is
                // sent; FIRMWARE_NO_ERROR only sends the next chunk, if any remain.
                if (response.getStatus() == ReturnCode.UPDATE_ON_PARTITION_0) {
                    firmwareUpdate.startPartition(Partition.PARTITION_0);
                } else if (response.getStatus() == ReturnCode.UPDATE_ON_PARTITION_1) {
                    firmwareUpdate.startPartition(Partition.PARTITION_1);
                }

                if (firmwareUpdate.hasMoreChunks()) {
                    sendMessage(firmwareUpdate.nextChunk());
                }
            }
        }
    }

    /**
     * Valid only while CONNECTING; an ack in any other state throws.
     */
    private void handleConnectionAck(ConnectionAckMessage conAck) throws IOException, ClassNotFoundException {
        if (connectionState != ConnectionState2.CONNECTING) {
            throw new RuntimeException("Received connection acknowledgement message while not connecting.");
        }

        firmwareVersion = conAck.getVersion();
        // Firmware must be at least 10.3, and exactly 10.3 is accepted only in DEVICE_MANAGEMENT
        // mode. Example: 10.2 aborts, 10.3 with an ECALL key aborts, and 10.3 with
        // DEVICE_MANAGEMENT or 10.4 with any key goes on.
        if (firmwareVersion.getMajor() < 10 || (firmwareVersion.getMajor() == 10 && firmwareVersion.getMinor() < 3) || (firmwareVersion.getMajor() == 10 && firmwareVersion.getMinor() == 3 && config.getKeyType() != ServiceCategory.DEVICE_MANAGEMENT)) {
            sessionRef.get().getLogger().log("Aborting Connection. We're not connecting in Device Management mode, yet software version is below 10.4. FW: " + firmwareVersion.getMajor() + "." + firmwareVersion.getMinor());
            connectionState = ConnectionState2.DISCONNECTED;
            sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.UNSUPPORTED_FIRMWARE));
            return;
        }

        // TEP check
        if (conAck.getStatus().isNormal()) {

            // Cleared only by a beacon mismatch, which has already aborted, so that
            // applyDefaultSettings is skipped.
            boolean isCompatible = true;

            // Only DEVICE_MANAGEMENT connections reach here on 10.3. They skip the beacon, MAC and
            // offline storage fields, which leaves currentBeaconValues and deviceName null.
            if (conAck.getVersion().getMajor() == 10 && conAck.getVersion().getMinor() == 3) {
                // skip checks
                applyDefaultSettings();
                return;
            }

            currentBeaconValues = conAck.getBeacon();
            deviceName = conAck.getMacAddress();
            offlineStorageEnabled = conAck.isOfflineEventsEnabled();
            // DEVICE_MANAGEMENT on 10.4 or later records the device values but never compares or
            // writes beacon values.
            if (config.getKeyType() == ServiceCategory.DEVICE_MANAGEMENT) {
                applyDefaultSettings();
                return;
            }

            // Firmware here is at least 10.4, so the version check in setBeaconValues passes. With
            // no configured values and zero device values, the values from storage are written.
            // With configured values and zero device values, the configured ones are written.
            // Configured values that differ abort with BEACON_VALUES_ERROR; for example, config
            // (1, 2) against device (1, 3) aborts. Equal values, or none configured with non-zero
            // device values, go straight to defaults.
            BeaconValues configVersion = config.getVersion();
            if (configVersion == null && (currentBeaconValues.isZero())) {
                applyBeaconValues(BeaconValues.getOrCreate(sessionRef.get().getStorage()));
            } else {
                if (configVersion != null) {
                    if (currentBeaconValues.isZero()) {
                        applyBeaconValues(configVersion);
                        return;
                    } else if (!configVersion.equals(currentBeaconValues)) {
                        sessionRef.get().getLogger().log(String.format(Locale.getDefault(), "Aborting connection as the configuration beacon values (0x%04x, 0x%04x) do not match the TEP's Beacon values (0x%04x) 0x%04x).", configVersion.getMajor(), configVersion.getMinor(), currentBeaconValues.getMajor(), currentBeaconValues.getMinor()));
                        isCompatible = false;
                        connectionState = ConnectionState2.DISCONNECTED;
                        sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.BEACON_VALUES_ERROR));
                    }
                }
                if (isCompatible) {
                    applyDefaultSettings();
                }
            }
        } else {
            // A non-normal ack status aborts with a ConnectionError built from that status.
            sessionRef.get().getLogger().log("Peripheral returned ACK with non-success return code: " + conAck.getStatus());
            connectionState = ConnectionState2.DISCONNECTED;
            sessionRef.get().getServices().abortConnection(new ConnectionError(conAck.getStatus()));
        }

    }

    /**
     * Leaves actionListener untouched; callers clear it separately.
     */
    private void clearPendingAction() {
        pendingAction = null;
        actionStartTime = null;
    }

    /**
     * Stops the crash callback executor and aborts the GATT client, then returns if already
     * DISCONNECTED, so the handshake aborts that set that state skip the rest. Otherwise any
     * waiting action gets UNKNOWN_ERROR and an unfinished firmware update fails with
     * FIRMWARE_OTHER_ERROR; a finished update is left alone.
     */
    void onDisconnected() {

        callbackExecutor.shutdown();

        if (peripheral.getConnection() != null) {
            peripheral.getConnection().abortConnection();
        }

        if (connectionState == ConnectionState2.DISCONNECTED) {
            return;
        }

        if (actionListener != null) {
            actionListener.onEvent(pendingAction, ResultCode.UNKNOWN_ERROR);
            actionListener = null;
        }

        FirmwareUpdate firmwareUpdate = sessionRef.get().getConnectionState();
        if (firmwareUpdate != null) {
            if (!firmwareUpdate.isFinished()) {
                firmwareUpdate.fail(ReturnCode.FIRMWARE_OTHER_ERROR);
            } else {
                this.connectionState = ConnectionState2.DISCONNECTED;
                return;
            }
        }
        this.connectionState = ConnectionState2.DISCONNECTED;
    }

    private void handleIncomingMessage(byte[] data) throws IOException, ClassNotFoundException {
        DisplayableMessage message = messageParser.parse(data);

        if (!WatchDogMessage.class.isInstance(message)) {
            sessionRef.get().getLogger().log(Logger.timestamp() + " - Processed message: " + message.getClass().getSimpleName() + " " + ByteUtils.toHex(data));
            if (message.describe() != null) {
                sessionRef.get().getLogger().log(message.describe());
            }
        } else {
            WatchDogMessage dog = (WatchDogMessage) message;

            // Listeners hear only about changes to the error set, not about every watchdog
            // message.
            if (!dog.getErrors().equals(watchdogErrors)) {
                watchdogErrors = dog.getErrors();
                sessionRef.get().getLogger().log("Watchdog is indicating errors: " + watchdogErrors);

                if (watchdogListener != null) {
                    watchdogListener.onError(this, dog.getErrors());
                }
            }

            // Action timeouts are checked only here, so an action times out at the first watchdog
            // message at least 5000 ms after startAction. Example: started at t=0, a watchdog at
            // 4900 ms does nothing, and one at 5200 ms reports TIMEOUT. Without watchdog messages,
            // a pending action is not timed out.
            if (pendingAction != null && actionStartTime != null && ((System.currentTimeMillis() - actionStartTime) >= 5000)) {
                DateFormat timeFormatter = sessionRef.get().getServices().getDateFormat();
                String time = timeFormatter.format(actionStartTime);
                sessionRef.get().getLogger().log("Action: " + pendingAction + " started at: " + time + " is taking too long -> timing it out");
                if (actionListener != null) {
                    actionListener.onEvent(pendingAction, ResultCode.TIMEOUT);
                    actionListener = null;
                }
                clearPendingAction();
            }
        }

        // During a firmware update, an unrecognised message fails the update and disconnects
        // before any type dispatch.
        if (sessionRef.get().getConnectionState() != null && UnknownMessage.class.isInstance(message)) {
            sessionRef.get().getLogger().log("Unknown Firmware update response: " + ByteUtils.toHex(data));
            sessionRef.get().getConnectionState().fail(ReturnCode.FIRMWARE_OTHER_ERROR);
            disconnect();
            return;
        }

        if (ConnectionAckMessage.class.isInstance(message)) {
            handleConnectionAck((ConnectionAckMessage) message);
        } else if (PublishResponseMessage.class.isInstance(message)) {
            handleCommandResponse((PublishResponseMessage) message);
        } else if (CrashMessage.class.isInstance(message)) {
            // Crash callbacks run on the single-thread executor over a copy of the listener list
            // taken under its lock, while the other branches call listeners directly on the
            // calling thread. Once disconnect or onDisconnected has shut the executor down,
            // execute rejects new tasks.
            Runnable tmp = new Runnable() {
                @Override
                public void run() {
                    List<MessageHandler> handlers;
                    synchronized (messageListeners) {
                        handlers = new ArrayList<MessageHandler>(messageListeners);
                    }
                    for (MessageHandler handler : handlers) {
                        handler.onUpdateResult((CrashMessage) message);
                    }
                }
            };

            callbackExecutor.execute(tmp);
        } else if (DrivingEventMessage.class.isInstance(message)) {
            for (MessageHandler handler : messageListeners) {
                handler.onDeviceInfo((DrivingEventMessage) message);
            }
        } else if (OfflineEventMessage.class.isInstance(message)) {

            OfflineEventMessage tmp = (OfflineEventMessage) message;

            // A valid CRC delivers the event to the handlers and acknowledges it. An invalid one
            // passes the raw frame to the data sinks and sends a NACK.
            if (tmp.isCrcValid()) {
                for (MessageHandler handler : messageListeners) {
                    handler.onOfflineEvent(tmp);
                }
                sendMessage(new PublishResponseMessage(ReturnCode.OFFLINE_EVENT_ACK));

            } else {
                for (DataSink sink : offlineEventListeners) {
                    sink.write(data);
                }
                sendMessage(new PublishResponseMessage(ReturnCode.OFFLINE_EVENT_NACK));
            }
        } else if (AutocalibrationMessage.class.isInstance(message)) {
            // Calibration data is ignored until CONNECTED, and handlers are told only when
            // updateCalibration returns true.
            if (connectionState != ConnectionState2.CONNECTED) {
                return;
            }

            if (peripheral.updateCalibration((AutocalibrationMessage) message)) {
                for (MessageHandler handler : messageListeners) {
                    handler.onCalibrationState(peripheral.getCalibrationState());
                }
            }
        } else if (SecondCalibrationMessage.class.isInstance(message)) {
            if (connectionState != ConnectionState2.CONNECTED) {
                return;
            }
            peripheral.saveSecondCalibrationMessage((SecondCalibrationMessage) message);
        } else if (FirmwareUpdateMessage.class.isInstance(message)) {
            // Requires the session to hold a FirmwareUpdate. A payload other than NO_ERROR fails
            // it with the ReturnCode of the same numeric code; otherwise the current partition is
            // finished.
            FirmwareUpdateMessage tmp = new FirmwareUpdateMessage(data);
            FirmwareUpdate firmwareUpdate = sessionRef.get().getConnectionState();
            // update status of firmware update
            if (tmp.getPayload() != FirmwareErrorCode.NO_ERROR) {
                firmwareUpdate.fail(ReturnCode.fromCode(tmp.getPayload().getCode()));
                return;
            }
            firmwareUpdate.finishPartition();
        } else if (UnknownMessage.class.isInstance(message) && connectionState == ConnectionState2.CONNECTING) {
            sessionRef.get().getLogger().log("Aborting connection. We've received an unknown message before receiving connection ACK. \nThis may indicate the device is running newer or older firmware than this SDK supports." + "Data: " + ByteUtils.toHex(data));
            connectionState = ConnectionState2.DISCONNECTED;
            sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.UNSUPPORTED_FIRMWARE));
        }
    }

    /**
     * Bundles this connection and the parser's data into an ErrorReport, to which
     * handleCommandResponse adds the reason and details.
     */
    ErrorReport createAutocalibrationRequest() {
        ErrorReport toReturn = new ErrorReport();
        toReturn.setResponse(this);
        toReturn.setRawData(messageParser.getData());
        return toReturn;
    }

    /**
     * Checks in order that both images are non-empty and each a multiple of 128 bytes (256 passes,
     * while 200 fails with remainder 72), that the state is CONNECTED, that the key is
     * DEVICE_MANAGEMENT, that a listener is given and that no update is already held. It then
     * stores a FirmwareUpdate in the session and sends an ErrorStatusRequest. Publish responses,
     * two-byte notifications and firmware update messages drive it from there.
     */
    public FirmwareUpdate updateFirmware(byte[] partition0, byte[] partition1, DataListener listener) throws IllegalStateException, MessageException {

        if (partition0 == null || partition0.length == 0) {
            throw new MessageException("Firmware data for partition 0 must not be null.");
        }

        if (partition1 == null || partition1.length == 0) {
            throw new MessageException("Firmware data for partition 1 must not be null.");
        }

        if ((partition0.length % 128) != 0) {
            throw new MessageException("Firmware data for partition 0 is not valid (length % 128 != 0).");
        }

        if ((partition1.length % 128) != 0) {
            throw new MessageException("Firmware data for partition 1 is not valid (length % 128 != 0).");
        }


        if (connectionState != ConnectionState2.CONNECTED) {
            throw new IllegalStateException("Updating firmware on a connection that is not connected is not supported.");
        }


        if (config == null || config.getKeyType() != ServiceCategory.DEVICE_MANAGEMENT) {
            throw new IllegalStateException("Updating firmware on a connection that is not in Device Management mode is not supported.");
        }

        if (listener == null) {
            throw new MessageException("Updating firmware requires a listener.");
        }

        if (sessionRef.get().getConnectionState() != null) {
            throw new IllegalStateException("Updating firmware while another update has not finished yet is not supported.");
        }

        sessionRef.get().setConnectionState(new FirmwareUpdate(this, partition0, partition1, listener));
        ErrorStatusRequest statusReq = new ErrorStatusRequest();
        sendMessage(statusReq);

        return sessionRef.get().getConnectionState();
    }

    public void setBeaconValues(BeaconValues values, EventListener listener) throws RuntimeException {
        checkActionAllowed(listener);

        if (values == null) {
            throw new RuntimeException("Setting beacon values to null is not supported");
        }

        // Needs a connection ack first, since firmwareVersion and currentBeaconValues come from
        // it. Versions below 10.4 throw: 9.9 and 10.3 are rejected, 10.4 passes.
        if (firmwareVersion.getMajor() < 10 || (firmwareVersion.getMajor() == 10 && firmwareVersion.getMinor() < 4)) {
            throw new RuntimeException("Performing this action on a device with firmware below 10.4 is not supported");
        }

        // Values equal to the current ones succeed at once, without sending anything or occupying
        // the action slot.
        if (currentBeaconValues.equals(values)) {
            listener.onEvent(ChangeEvent.BEACON_VALUES_CHANGE, ResultCode.SUCCESS);
            return;
        }

        // The action slot is taken before sending, so either the publish response or a watchdog
        // timeout settles it.
        startAction(ChangeEvent.BEACON_VALUES_CHANGE);
        actionListener = listener;
        pendingBeaconValues = values;
        BeaconPayload msg = new BeaconPayload(values);
        sendMessage(msg);
    }

    boolean sendMessage(Payload message) {
        // Status requests skip logging; sendWatchdogIfIdle sends one after every notification
        // while connected. The return value is the GATT client's result.
        if (!StatusRequestMessage.class.isInstance(message)) {
            sessionRef.get().getLogger().log(Logger.timestamp() + " - Sending message " + message.getClass().getSimpleName() + " - " + ByteUtils.toHex(message.getData()));
        }
        return peripheral.getConnection().sendMessage(message);
    }

    /**
     * No-op once DISCONNECTED. It tells the session services first, then runs onDisconnected,
     * whose second shutdown of the executor has no further effect and which also aborts the GATT
     * client.
     */
    public void disconnect() {
        if (getConnectionState() == ConnectionState2.DISCONNECTED) {
            return;
        }

        callbackExecutor.shutdown();
        sessionRef.get().getServices().onDisconnected(peripheral.getConnection(), peripheral);
        this.onDisconnected();
    }

    /**
     * Asks the GATT client to disconnect without closing it.
     */
    protected void closeGatt() {
        peripheral.getConnection().disconnect();
    }

    public BeaconValues getBeaconValues() {
        return currentBeaconValues;
    }

    public ConnectionConfiguration getConfig() {
        return config;
    }

    /**
     * Returns the live list, not a copy.
     */
    ArrayList<MessageHandler> getMessageListeners() {
        return messageListeners;
    }

    public Peripheral getPeripheral() {
        return peripheral;
    }

    /**
     * Returns the stored set itself; a change in errors replaces the field rather than changing
     * this set.
     */
    public EnumSet<SensorError> getWatchdogErrors() {
        return watchdogErrors;
    }

    WeakReference<SdkContext> getSessionRef() {
        return sessionRef;
    }

    public ConnectionState2 getConnectionState() {
        return connectionState;
    }

    public FirmwareVersion getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Handshake helper. A SUCCESS result continues to applyDefaultSettings. Any other result,
     * including TIMEOUT or the UNKNOWN_ERROR from onDisconnected, marks the connection
     * DISCONNECTED and aborts with BEACON_VALUES_ERROR. Values equal to the current ones reach
     * SUCCESS at once through setBeaconValues.
     */
    void applyBeaconValues(BeaconValues values) {
        setBeaconValues(values, new EventListener() {
            @Override
            public void onEvent(ChangeEvent action, ResultCode actionStatus) {
                if (action == ChangeEvent.BEACON_VALUES_CHANGE) {
                    if (actionStatus != ResultCode.SUCCESS) {
                        sessionRef.get().getLogger().log("Failed to change beacon values aborting connection");
                        connectionState = ConnectionState2.DISCONNECTED;
                        sessionRef.get().getServices().abortConnection(new ConnectionError(ConnectionError2.BEACON_VALUES_ERROR));
                    } else {
                        applyDefaultSettings();
                    }
                }
            }
        });
    }

    /**
     * Called only when the watchdog error set changes; null turns notification off.
     */
    public void setWatchdogListener(ErrorListener l) {
        watchdogListener = l;
    }

    /**
     * Adding and removing hold the list's monitor, the same one the crash callback takes to copy
     * the list.
     */
    public void addMessageListener(MessageHandler ml) {
        synchronized (messageListeners) {
            messageListeners.add(ml);
        }
    }

    public void removeMessageListener(MessageHandler ml) {
        synchronized (messageListeners) {
            messageListeners.remove(ml);
        }
    }

}
