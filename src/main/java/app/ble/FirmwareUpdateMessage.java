package app.ble;

/**
 * Class for handling firmware update publish messages with payload 30 02 46 XX
 */
class FirmwareUpdateMessage implements DisplayableMessage {

  private FirmwareErrorCode payload;

  /**
   * Creates a FirmwareUpdatePublishMessage instance
   *
   * @param data message payload
   */
  FirmwareUpdateMessage(byte[] data) {
    // Null is checked first because isValid reads data.length.
    if (data == null || !FirmwareUpdateMessage.isValid(data)) {
      throw new MessageException("FirmwareUpdatePublishMessage cannot handle data.");
    }
    // Byte 3 holds the error code and is read unsigned, so values above 0x7F stay positive.
    this.payload = FirmwareErrorCode.fromCode(ByteUtils.readUnsignedByte(3, data));
  }

  /**
   * Exactly four bytes, starting with the fixed three-byte prefix. A null array throws here.
   */
  static boolean isValid(byte[] data) {
    return data.length == 4
            && ByteUtils.startsWith(data, new byte[]{0x30, 0x02, 0x46});
  }

  FirmwareErrorCode getPayload() {
    return payload;
  }

  @Override
  public String describe() {
    return null;
  }
}
