/*
 * Holds bytes that no parser recognised; describe returns null instead of text.
 */
package app.ble;

class UnknownMessage implements DisplayableMessage {

    private byte[] data;

    UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public String describe() {
        return null;
    }

}
