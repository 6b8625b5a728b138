/*
 * Debug container that collects raw message bytes, parsed key-value pairs and the related
 * PeripheralConnection through package-private setters; only the value map has a public getter.
 */
package app.ble;

import java.util.HashMap;

/**
 * Holds data used for logging with debug purposes.
 */
public class ErrorReport {

    private byte[] rawData;
    private HashMap<String, String> values;
    private PeripheralConnection response;
    /**
     * Captured when the report is constructed, so it records the call path that created it.
     */
    private StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

    ErrorReport() {
    }

    public HashMap<String, String> getValues() {
        return values;
    }

    void setValues(HashMap<String, String> values) {
        this.values = values;
    }

    void setResponse(PeripheralConnection r) {
        this.response = r;
    }

    void setRawData(byte[] data) {
        this.rawData = data;
    }
}
