/*
 * Anything that exposes its raw message bytes, as SecondCalibrationMessage does.
 */
package app.ble;

interface Payload
{
    byte[] getData();
}
