/*
 * Two partitions, each storing its numeric id, 0 or 1.
 */
package app.ble;

public enum Partition
{
    PARTITION_0(0),
    PARTITION_1(1),
    ;

    private int code;

    Partition(int partitionId)
    {
        this.code = partitionId;
    }
}
