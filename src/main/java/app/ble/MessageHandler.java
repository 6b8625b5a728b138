/*
 * Callbacks for each kind of parsed incoming message, including offline events and calibration
 * state changes.
 */
package app.ble;

/**
 * Callback interface used when receiving messages.
 */
public interface MessageHandler {

    void onEmpty();

    void onDeviceInfo(DrivingEventMessage results);

    void onUpdateResult(CrashMessage message);

    void onOfflineEvent(OfflineEventMessage message);

    void onCalibrationState(CalibrationState type);
}
