/*
 * Holds a pair of two-byte beacon identifiers and keeps it across runs through a Storage.
 * getOrCreate returns the pair Storage already holds; only when getVersion returns null does it
 * generate a pair with random(), store it and return it. serialize and deserialize turn an
 * instance into Java-serialization bytes and back.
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
import java.util.Random;

public class BeaconValues implements Serializable {

    private int major;
    private int minor;

    /**
     * MajorMinor pair used in beacon scanning.
     *
     * @param major : two-byte value; major and minor may not both be 0xFFFF
     * @param minor : two-byte value; major and minor may not both be 0xFFFF
     * @throws MessageException if major or minor are not in desired range.
     */
    public BeaconValues(int major, int minor) {
        // Only the combination 0xFFFF/0xFFFF is rejected here; either value alone may be 0xFFFF.
        if (major == 0xFFFF && minor == 0xFFFF) {
            throw new MessageException("Both Major and Minor values cannot be 0xFFFF.");
        }

        // 1 << 16 is 65536, so each value must be at most 65535 to fit in two bytes.
        if (major >= (1 << 16) || minor >= (1 << 16)) {
            throw new MessageException("Major or Minor must have 2 bytes.");
        }

        this.major = major;
        this.minor = minor;
    }

    public static BeaconValues getOrCreate(Storage storage) throws IOException, ClassNotFoundException {
        BeaconValues stored = storage.getVersion();
        if (stored != null) {
            return stored;
        }
        BeaconValues beaconValues = BeaconValues.random();
        storage.storeVersion(beaconValues);
        return beaconValues;
    }

    /**
     * Deserialization.
     *
     * @param data Byte array.
     * @return BeaconValues object.
     * @throws IOException
     * @throws ClassNotFoundException
     */
    static BeaconValues deserialize(byte[] data) throws IOException, ClassNotFoundException {
        // Null or empty input returns null instead of throwing, so callers must check the result.
        if (data == null || data.length == 0) {
            return null;
        }

        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ObjectInput in = new ObjectInputStream(bis);
        // The cast throws ClassCastException if the stream holds an object of another type.
        BeaconValues beaconValues = (BeaconValues) in.readObject();
        in.close();

        return beaconValues;
    }

    public static BeaconValues random() {
        Random rand = new Random();
        int min = 1;
        int max = 65534;

        // nextInt(65534) yields 0..65533, and adding 1 gives 1..65534, so neither value is 0 or
        // 0xFFFF and both constructor checks always pass; e.g. 0 becomes 1 and 65533 becomes
        // 65534.
        int first = rand.nextInt((max - min) + 1) + min;
        int second = rand.nextInt((max - min) + 1) + min;

        return new BeaconValues(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so a null argument compares unequal without a separate
        // check.
        if (!(o instanceof BeaconValues)) {
            return false;
        }

        BeaconValues beaconValues = (BeaconValues) o;
        return this.major == beaconValues.getMajor() && this.minor == beaconValues.getMinor();
    }

    /**
     * Serialization.
     *
     * @return byte array representing this object
     */
    byte[] serialize() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = new ObjectOutputStream(bos);
        out.writeObject(this);
        // ObjectOutputStream buffers what it writes, so without this flush toByteArray could
        // return an incomplete stream.
        out.flush();
        byte[] array = bos.toByteArray();
        bos.close();
        return array;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    boolean isZero() {
        // The OR is zero only when both values are zero: major 0 and minor 3 gives 3, so the
        // result is false.
        return (this.major | this.minor) == 0;
    }

    @Override
    public String toString() {
        return "BeaconValues: [Major: " + major + ", Minor: " + minor + "]";
    }
}
