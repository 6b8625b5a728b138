package app.ble;

import java.util.Date;

/**
 * A discovered device. Its calibration state is loaded from storage by address when it is created.
 */
public final class Peripheral {

    private SdkContext session;
    private BleDevice info;
    private Date lastSeen;
    private CalibrationState calibrationState;
    private GattClient connection;

    protected Peripheral(SdkContext session, BleDevice info) {
        this.session = session;
        this.info = info;
        this.lastSeen = new Date();
        loadCalibrationState();
    }

    private void loadCalibrationState() {
        this.calibrationState = this.session.getStorage().loadDevice(this.info.getAddress());
    }

    /**
     * Uses the current {@link Storage} implementation to add the second calibration message to the
     * persisted data.
     *
     * @param message
     * @throws RuntimeException
     */
    protected void saveSecondCalibrationMessage(SecondCalibrationMessage message) {
        // The second message is only kept after a first one; storing a new first message removes
        // the old second.
        if (session.getStorage().getPreference(info.getAddress(), "autocalibrationMessage1") == null) {
            throw new RuntimeException("Received second autocalibration message while there is no first message saved.");
        }
        session.getStorage()
                .storeLicense(info.getAddress(), "autocalibrationMessage2", ByteUtils.toHex(message.getData()));
    }


    /**
     * Compares the new calibration status to the current status.
     *
     * @param message
     * @return A boolean with the value of whether the peripheral status has changed or not.
     */
    protected boolean updateCalibration(AutocalibrationMessage message) {
        // Messages of exactly 258 bytes are neither stored nor change the state.
        if (message.getData().length == 258) {
            return false;
        }
        session.getStorage().storeLicense(info.getAddress(), "autocalibrationMessage1", ByteUtils.toHex(message.getData()));
        boolean hasChanged;
        // From CALIBRATING or CALIBRATED this reports a change only when the flag flips. From any
        // other state it always reports one.
        switch (this.calibrationState) {
            case CALIBRATING:
                hasChanged = message.isCalibrated();
                if (hasChanged) this.calibrationState = CalibrationState.CALIBRATED;
                break;
            case CALIBRATED:
                hasChanged = !message.isCalibrated();
                if (hasChanged) this.calibrationState = CalibrationState.CALIBRATING;
                break;
            default:
                hasChanged = true;
                this.calibrationState = (message.isCalibrated()) ? CalibrationState.CALIBRATED
                        : CalibrationState.CALIBRATING;
                break;
        }
        return hasChanged;
    }

    /**
     * @return An array of all saved calibration messages. In case First message has not yet been saved it returns null. In case second calibration message has not yet been saved, it includes only the first message.
     */
    String[] getSavedCalibrationMessages() {
        // Returns null, one message, or both. A second message without a first still gives null.
        return session.getStorage().getDeviceProperties(info.getAddress());
    }

    public CalibrationState getCalibrationState() {
        return calibrationState;
    }

    public String getName() {
        return info.getName();
    }

    public String getAddress() {
        return info.getAddress();
    }

    public BleDevice getInfo() {
        return info;
    }

    void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    Date getLastSeen() {
        return lastSeen;
    }

    GattClient getConnection() {
        return connection;
    }

    void setConnection(GattClient connection) {
        this.connection = connection;
    }

    void setCalibrationState(CalibrationState calibrationState) {
        this.calibrationState = calibrationState;
    }
}
