package app.ble;

/**
 * The tag's versions from the four version bytes of a connection acknowledgement: hardware,
 * software major and minor, protocol.
 */
public class FirmwareVersion {

    private int hardwareVersion;
    private int major;
    private int minor;
    private int protocolVersion;

    FirmwareVersion(int hardwareVersion, int major, int minor, int protocolVersion) {
        this.hardwareVersion = hardwareVersion;
        this.major = major;
        this.minor = minor;
        this.protocolVersion = protocolVersion;
    }

    public int getHardwareVersion() {
        return hardwareVersion;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
