/*
 * Accepts a block of bytes to write to a destination.
 */
package app.ble;

public interface DataSink
{
    void write(byte[] data);
}
