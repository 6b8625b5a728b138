package app.ble;

/**
 * Payload carrying beacon major and minor values.
 */
class BeaconPayload implements Payload {
  private BeaconValues values;

  /**
   * Creates beacon payload object
   *
   * @param values beacon values object
   */
  BeaconPayload(BeaconValues values) {
    if (values == null) {
      throw new MessageException("BeaconValues cannot be null");
    }
    this.values = values;
  }

  /**
   * Returns messages payload
   *
   * @return Array of bytes
   */
  public byte[] getData() {
    int major = values.getMajor();
    int minor = values.getMinor();

    // Big-endian, and only the low 16 bits are kept. Major 70000 (0x11170) encodes as 0x11, 0x70.
    byte[] majorBytes = new byte[]{
            (byte) ((major & 0xFF00) >> 8),
            (byte) (major & 0xFF)
    };
    byte[] minorBytes = new byte[]{
            (byte) ((minor & 0xFF00) >> 8),
            (byte) (minor & 0xFF)
    };

    // Seven bytes: the fixed three-byte header, then major and minor, two bytes each.
    return new byte[]{
            0x30,
            0x05,
            0x42,
            majorBytes[0],
            majorBytes[1],
            minorBytes[0],
            minorBytes[1]
    };
  }
}
