package app.ble;

import java.io.IOException;
import java.util.List;

/**
 * Interface providing storage capabilities for device persistence
 */
interface Storage
{
    /**
     * Retrieve configuration used for connection with device. Performs blocking I/O
     *
     * @return connection configuration used
     */
    ConnectionConfiguration getConfiguration() throws IOException, ClassNotFoundException;

    /**
     * Persist configuration for connection with device. Performs blocking I/O
     *
     * @param configuration new connection configuration
     */
    void saveConfiguration(ConnectionConfiguration configuration) throws IOException;

    /**
     * Retrieves device version used in connection with device. Performs blocking I/O
     *
     * @return version of device used
     */
    BeaconValues getVersion() throws IOException, ClassNotFoundException;

    /**
     * Persist device version used in connection with device. Performs blocking I/O
     *
     * @param version device version
     */
    void storeVersion(BeaconValues version) throws IOException;

    /**
     * Loads array of devices known to the SDK from storage
     */
    List<KnownDevice> loadKnownDevices() throws IOException, ClassNotFoundException;

    /**
     * Saves array of devices known to the SDK to storage
     */
    void saveKnownDevices(List<KnownDevice> knownDevices) throws IOException;

    /**
     * Loads value for given preference name
     *
     * @param name         name of the preference value
     * @param defaultValue default if not found value
     */
    String getPreference(String name, String defaultValue);

    /**
     * Loads device related parameters from SDK storage
     *
     * @param macAddress macAddress selected device.
     * @return device specific parameters
     */
    String[] getDeviceProperties(String macAddress);

    /**
     * Loads last saved calibration state of device
     */
    CalibrationState loadDevice(String macAddress);

    /**
     * Takes customer ID, serial number and license flags as strings. Unlike the other persistence
     * methods, it declares no checked exception.
     */
    void storeLicense(String customerId, String serialNumber, String licenseFlags);
}
