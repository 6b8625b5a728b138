/*
 * Drives a two-partition firmware upload in 128-byte steps. The constructor checks both images and
 * refuses to start while the connection's session already has a connection state. startPartition
 * splits one image into chunks, and nextChunk hands them out in order as UpdateChunkMessage
 * payloads while reporting progress. finishPartition or fail ends the run by clearing that session
 * state and notifying the listener. Callers must call startPartition before nextChunk and check
 * hasMoreChunks before each call.
 */
package app.ble;

public final class FirmwareUpdate {

    private byte[] partition0Data;
    private byte[] partition1Data;

    private PeripheralConnection connection;
    private DataListener listener;

    private byte[][] chunks;
    private int chunkIndex;
    private boolean done;
    private int updateCount;
    private Partition partition;

    FirmwareUpdate(PeripheralConnection connection, byte[] partition0Data, byte[] partition1Data,
                   DataListener doe) {
        if (partition0Data == null || partition0Data.length == 0)
            throw new MessageException("Can't initialize firmware update with empty or null data for partition 0.");
        // Each image must be a whole number of 128-byte blocks, so every chunk that startPartition
        // produces is exactly 128 bytes; a 384-byte image gives 3 chunks.
        if (partition0Data.length % 128 != 0) {
            throw new MessageException("Can't initialize firmware update with partition 0 data that mod 128 != 0.");
        }
        if (partition1Data == null || partition1Data.length == 0)
            throw new MessageException("Can't initialize firmware update with empty or null data for partition 1.");
        if (partition1Data.length % 128 != 0) {
            throw new MessageException("Can't initialize firmware update with partition 1 data that mod 128 != 0.");
        }
        if (connection == null)
            throw new MessageException("Can't initialize firmware update with null connection.");
        if (doe == null)
            throw new MessageException("Can't initialize firmware update with null FirmwareUpdateListener.");

        this.chunkIndex = 0;
        this.partition0Data = partition0Data;
        this.partition1Data = partition1Data;
        this.connection = connection;
        this.listener = doe;

        SdkContext session = connection.getSessionRef().get();
        // Throws when the session already holds a connection state; the fields assigned above are
        // discarded together with the unfinished object.
        if (session.getConnectionState() != null) {
            throw new IllegalStateException(
                    "Initializing firmware update while sCurrentUpdate != null.");
        }
    }

    private void finish() {
        SdkContext session = this.connection.getSessionRef().get();
        session.clearConnectionState();
        this.listener.onBeacon(this);
    }

    void startPartition(Partition partition) {
        // Resetting the chunk cursor and the done flag lets the same object upload partition 0 and
        // then partition 1.
        this.chunkIndex = 0;
        this.partition = partition;
        updateCount += 1;
        done = false;
        switch (partition) {
            case PARTITION_0:
                this.chunks = ByteUtils.chunk(this.partition0Data, 128);
                break;
            case PARTITION_1:
                this.chunks = ByteUtils.chunk(this.partition1Data, 128);
                break;
        }
        listener.onBeaconUpdate(this, partition);
    }

    /**
     * Clears the current update and reports the failure to the listener.
     */
    void fail(ReturnCode code) {
        SdkContext session = this.connection.getSessionRef().get();
        session.clearConnectionState();
        // partition is still null here if fail is called before any startPartition.
        listener.onBeaconStatus(this, this.partition, code);
    }

    /**
     * Marks the update as done, notifies the listener and clears the current update.
     */
    void finishPartition() {
        this.done = true;
        // The listener hears about the finished partition before finish clears the session state
        // and sends onBeacon.
        listener.onBeaconData(this, this.partition);
        finish();
    }

    double getProgress() {
        if (this.chunks == null) return 0;
        // For example, after 1 of 3 chunks this gives 1/3, about 0.333; before startPartition it
        // is 0.
        return this.chunkIndex / (double) this.chunks.length;
    }

    boolean hasMoreChunks() {
        if (this.chunks == null) return false;
        return this.chunks.length > this.chunkIndex;
    }

    Payload nextChunk() {
        if (this.chunks == null) {
            throw new IllegalStateException(
                    "Trying to dequeue a message prior to calling startUpdatingPartition().");
        } else if (!hasMoreChunks()) {
            throw new RuntimeException("Trying to dequeue a message that is not available.");
        }
        int i = this.chunkIndex;
        // The cursor moves before progress is reported, so the first of 3 chunks already reports
        // 1/3 and the last reports 1.0. The message still carries the pre-increment index.
        this.chunkIndex++;
        listener.onMeasurement(this, getProgress(), this.partition);
        return new UpdateChunkMessage(i, this.chunks[i]);
    }

    public PeripheralConnection getConnection() {
        return connection;
    }

    boolean isFinished() {
        // Reset to false by each startPartition, so it reflects only the most recent partition.
        return done;
    }
}
