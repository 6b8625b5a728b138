/*
 * Connects XChaCha20-Poly1305 keys to the key registry. The key factory creates version-0 keys
 * holding 32 random bytes. validateKey accepts only keys of that length whose version passes the
 * check against getVersion. The primitive factory turns a key's raw bytes into an
 * XChaCha20Poly1305 Aead. parseKey and parseKeyFormat read the protobuf messages from bytes, and
 * register hands a new manager and the newKeyAllowed flag to Registry.
 */
package aead.xchacha20;

import com.google.crypto.tink.Aead;
import tink.KeyTypeManager;
import tink.Registry;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;

import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

/**
 * This key manager produces new instances of {@code XChaCha20Poly1305}.
 */
public class XChaCha20Poly1305KeyManager extends KeyTypeManager<XChaCha20Poly1305Key> {
  /**
   * Package-private, so callers outside the package obtain a manager through register. The factory
   * passed to super copies the key's ByteString into a byte array and builds the cipher from it.
   */
  XChaCha20Poly1305KeyManager() {
    super(XChaCha20Poly1305Key.class,
        new PrimitiveFactory<Aead, XChaCha20Poly1305Key>(Aead.class) {
          @Override
          public Aead getPrimitive(XChaCha20Poly1305Key key)
              throws GeneralSecurityException {
            return new XChaCha20Poly1305(key.getKeyValue().toByteArray());
          }
        });
  }

  @Override
  public void validateKey(XChaCha20Poly1305Key key) throws GeneralSecurityException {
    // Checks the key's stored version against this manager's version, which getVersion fixes at 0.
    Validators.validateVersion(key.getVersion(), getVersion());
    // XChaCha20-Poly1305 takes exactly 32 key bytes, so a 16- or 33-byte key is rejected here
    // before any cipher is built.
    if (key.getKeyValue().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  /**
   * Registers an {@link XChaCha20Poly1305KeyManager} with the registry.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    // newKeyAllowed is passed to the registry together with the manager.
    Registry.registerKeyManager(new XChaCha20Poly1305KeyManager(), newKeyAllowed);
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  @Override
  public KeyFactory<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key> getKeyFactory() {
    return new KeyFactory<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key>(
        XChaCha20Poly1305KeyFormat.class) {
      // createKey reads no field of the format, so no format value is rejected here.
      @Override
      public void validateKeyFormat(XChaCha20Poly1305KeyFormat format)
          throws GeneralSecurityException {
      }

      @Override
      public XChaCha20Poly1305KeyFormat parseKeyFormat(ByteString byteString)
          throws InvalidProtocolBufferException {
        return XChaCha20Poly1305KeyFormat.parseFrom(
            byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public XChaCha20Poly1305Key createKey(XChaCha20Poly1305KeyFormat format)
          throws GeneralSecurityException {
        // A new key carries version 0 and 32 fresh random bytes, so it passes validateKey as
        // built.
        return XChaCha20Poly1305Key.newBuilder()
            .setVersion(getVersion())
            .setKeyValue(ByteString.copyFrom(Random.randBytes(32)))
            .build();
      }
    };
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  public int getVersion() {
    return 0;
  }

  @Override
  public XChaCha20Poly1305Key parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // The empty extension registry means no protobuf extensions are recognised while parsing.
    return XChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
