// Stands in for Tink's former KeyTypeManager (gone from the served Tink 1.15): a key manager for one
// proto key type; asKeyManager() hands it to the served Tink as its KeyManager.
package tink;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager<KeyT extends MessageLite> {
    private final PrimitiveFactory<?, KeyT> factory;

    @SafeVarargs
    protected KeyTypeManager(Class<KeyT> keyClass, PrimitiveFactory<?, KeyT>... factories) {
        // This stub keeps only the first factory and ignores keyClass, so each key manager serves
        // one primitive class; Tink's KeyTypeManager keeps every factory by the primitive class it
        // makes. With no factories passed, this line throws ArrayIndexOutOfBoundsException.
        this.factory = factories[0];
    }

    public abstract String getTypeUrl();

    public abstract int getVersion();

    public abstract KeyData.KeyMaterialType getKeyMaterialType();

    public abstract KeyT parseKey(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract void validateKey(KeyT key) throws GeneralSecurityException;

    public abstract KeyFactory<?, KeyT> getKeyFactory();

    <P> KeyManager<P> asKeyManager() {
        @SuppressWarnings("unchecked")
        PrimitiveFactory<P, KeyT> primitives = (PrimitiveFactory<P, KeyT>) factory;
        return new KeyManager<P>() {
            @Override
            public P getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
                try {
                    KeyT key = parseKey(serializedKey);
                    validateKey(key);
                    return primitives.getPrimitive(key);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Failures parsing proto", e);
                }
            }

            @Override
            public String getKeyType() {
                return getTypeUrl();
            }

            @Override
            public int getVersion() {
                return KeyTypeManager.this.getVersion();
            }

            @Override
            public Class<P> getPrimitiveClass() {
                return primitives.primitiveClass;
            }

            @Override
            public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
                KeyT key = createKey(getKeyFactory(), serializedKeyFormat);
                validateKey(key);
                return KeyData.newBuilder().setTypeUrl(getTypeUrl()).setValue(key.toByteString())
                        .setKeyMaterialType(getKeyMaterialType()).build();
            }
        };
    }

    private static <F, K> K createKey(KeyFactory<F, K> keys, ByteString serializedKeyFormat)
            throws GeneralSecurityException {
        try {
            F format = keys.parseKeyFormat(serializedKeyFormat);
            keys.validateKeyFormat(format);
            return keys.createKey(format);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Failures parsing proto", e);
        }
    }

    public abstract static class PrimitiveFactory<P, K> {
        final Class<P> primitiveClass;

        public PrimitiveFactory(Class<P> primitiveClass) {
            this.primitiveClass = primitiveClass;
        }

        public abstract P getPrimitive(K key) throws GeneralSecurityException;
    }

    public abstract static class KeyFactory<F, K> {
        /**
         * The format class is dropped here, whereas Tink's KeyFactory keeps it and returns it from
         * getKeyFormatClass.
         */
        public KeyFactory(Class<F> formatClass) {
        }

        public abstract void validateKeyFormat(F format) throws GeneralSecurityException;

        public abstract F parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException;

        public abstract K createKey(F format) throws GeneralSecurityException;
    }
}
