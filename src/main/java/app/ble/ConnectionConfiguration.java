/*
 * Holds what a connection needs: a service category, a customer ID and a 64-byte license key. It
 * converts itself to and from bytes with Java object serialization. A license can be given as raw
 * bytes or as a hex string decoded by parseLicenseKey. Both paths end in the byte-array
 * constructor, which validates the key and sets the license type to permanent and the counter to
 * zero. version stays null until setVersion is called.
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

/**
 * Object encapsulating basic configuration required to establish connection.
 */
public final class ConnectionConfiguration implements Serializable
{
    private ServiceCategory keyType;
    private Integer customerId;
    private byte[] licenseData;
    private BeaconValues version;
    private LicenseType licenseType;
    private int counter;

    public ConnectionConfiguration(ServiceCategory keyType, int customerId, byte[] licenseData)
    {
        // A null category or license throws here, before checkLength runs, so checkLength never
        // sees null.
        if (keyType == null || licenseData == null) {
            throw new MessageException("Some of the ConnectionConfiguration parameters are empty.");
        }
        checkLength(licenseData);
        this.customerId = customerId;
        this.licenseData = licenseData;
        this.keyType = keyType;
        this.licenseType = LicenseType.LICENSE_TYPE_PERMANENT;
        this.counter = 0;
    }

    static ConnectionConfiguration deserialize(byte[] configuration) throws IOException, ClassNotFoundException {
        // A null input yields null rather than an exception. Malformed bytes surface as
        // IOException or ClassNotFoundException from readObject, or as ClassCastException if the
        // stream holds another type.
        if (configuration == null) return null;

        ConnectionConfiguration connectionConfiguration;
        ByteArrayInputStream bis = new ByteArrayInputStream(configuration);
        ObjectInput in = new ObjectInputStream(bis);
        connectionConfiguration = (ConnectionConfiguration) in.readObject();
        in.close();

        return connectionConfiguration;
    }

    static byte[] parseLicenseKey(String licenseKey) {
        if (licenseKey == null)
            throw new MessageException("License key must not be null");
        byte[] bytes = ByteUtils.fromHex(licenseKey);
        // A null or empty decode result is rejected here; a non-empty result of the wrong size is
        // left for checkLength in the constructor.
        if (bytes == null || bytes.length == 0)
            throw new MessageException("License key contains invalid hex string");
        return bytes;
    }

    private void checkLength(byte[] key)
    {
        // The key must be exactly 64 bytes; any shorter or longer key throws MessageException.
        if (key.length != 64) {
            throw new MessageException("LicenseData is not exactly 64 bytes.");
        }
    }

    byte[] serialize() throws IOException {
        byte[] serializedConnectionConfiguration;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = new ObjectOutputStream(bos);
        // Writes the whole object graph, including licenseData and version, so every referenced
        // type must be serializable for this call to succeed.
        out.writeObject(this);
        out.flush();
        serializedConnectionConfiguration = bos.toByteArray();
        bos.close();

        return serializedConnectionConfiguration;
    }

    /**
     * Creates ConnectionConfiguration object
     *
     * @param keyType: Product type
     * @param customerId: Customer ID
     * @param key: Hex string representation of customer key
     */
    public ConnectionConfiguration(ServiceCategory keyType, Integer customerId, String key)
    {
        // customerId is unboxed to call the int constructor, so a null Integer throws
        // NullPointerException; an invalid hex key throws MessageException from parseLicenseKey.
        this(keyType, customerId, parseLicenseKey(key));
    }

    public BeaconValues getVersion() {
        return this.version;
    }

    public void setVersion(BeaconValues version) {
        this.version = version;
    }

    public ServiceCategory getKeyType() {
        return this.keyType;
    }

    public int getCustomerId() {
        return this.customerId;
    }

    public byte[] getLicenseData() {
        return this.licenseData;
    }

    public LicenseType getLicenseType() {
        return this.licenseType;
    }

    public int getCounter(){
        return this.counter;
    }

}
