/*
 * Callbacks for events during a FirmwareUpdate request, covering measurement progress and status
 * ReturnCodes, mostly tied to a Partition.
 */
package app.ble;

public interface DataListener {

    void onBeacon(FirmwareUpdate request);

    void onMeasurement(FirmwareUpdate request, double progress, Partition partition);

    void onBeaconData(FirmwareUpdate request, Partition partition);

    void onBeaconStatus(FirmwareUpdate request, Partition partition, ReturnCode status);

    void onBeaconUpdate(FirmwareUpdate request, Partition partition);

}
