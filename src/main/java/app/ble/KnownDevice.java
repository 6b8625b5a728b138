/*
 * Records a device seen by the SDK: its MAC address, its type as BeaconValues, its name and its
 * last-seen time. It converts itself to and from bytes with Java object serialization. The
 * constructor requires an address and a name, while type and last-seen may be null and can be
 * changed later through setters. Equality covers type, address and name, but not the last-seen
 * time.
 */
package app.ble;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class KnownDevice implements Serializable {

    private String macAddress;
    private BeaconValues deviceType;
    private String deviceName;
    private Date lastSeen;

    public KnownDevice(String macAddress, BeaconValues deviceType, String deviceName, Date lastSeen) {
        if (macAddress == null) {
            throw new MessageException("KnownDevice MacAddress cannot be null");
        }
        if (deviceName == null) {
            throw new MessageException("KnownDevice Name cannot be null");
        }
        this.macAddress = macAddress;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.lastSeen = lastSeen;
    }

    static KnownDevice deserialize(byte[] rawDevice) throws IOException, ClassNotFoundException {
        // A null input yields null. Malformed bytes surface as IOException, ClassNotFoundException
        // or ClassCastException.
        if (rawDevice == null) return null;

        KnownDevice device;
        ByteArrayInputStream bis = new ByteArrayInputStream(rawDevice);
        ObjectInput in = new ObjectInputStream(bis);
        device = (KnownDevice) in.readObject();
        in.close();

        return device;
    }

    @Override
    public boolean equals(Object knownDevice) {
        if (!(knownDevice instanceof KnownDevice)) return false;
        KnownDevice newKnownDevice = (KnownDevice) knownDevice;
        // deviceType is compared null-safely, while address and name are compared directly,
        // relying on the constructor's non-null checks. lastSeen is ignored, so records that
        // differ only in last-seen time are equal.
        return (this.deviceType == null ? newKnownDevice.getDeviceType() == null
                        : this.deviceType.equals(newKnownDevice.getDeviceType())) &&
                this.macAddress.equals(newKnownDevice.getMacAddress()) &&
                this.deviceName.equals(newKnownDevice.getDeviceName());
    }

    byte[] serialize() throws IOException {
        byte[] serializedKnownDevice;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = new ObjectOutputStream(bos);
        out.writeObject(this);
        out.flush();
        serializedKnownDevice = bos.toByteArray();
        bos.close();

        return serializedKnownDevice;
    }

    public BeaconValues getDeviceType() {
        return this.deviceType;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setDeviceType(BeaconValues deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getMacAddress() {
        return this.macAddress;
    }
}
