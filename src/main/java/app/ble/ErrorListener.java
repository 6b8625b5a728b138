package app.ble;

import java.util.EnumSet;

/**
 * Callback for receiving Watch Dog Messages. List of generated errors is given to function as parameter.
 */
public interface ErrorListener {
    /**
     * errors is an EnumSet, so each SensorError appears at most once.
     */
    void onError(PeripheralConnection connection, EnumSet<SensorError> errors);
}
