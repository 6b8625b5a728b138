/*
 * Calibration progress states, as passed to MessageHandler.onCalibrationState.
 */
package app.ble;

public enum CalibrationState {
    UNKNOWN,
    CALIBRATING,
    CALIBRATED
}
