// Stands in for the obfuscated name of okio.ByteString, named only as a parameter type.
package okio;

public final class f_2 {
    public final ByteString bytes;

    public f_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
