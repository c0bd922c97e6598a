/*
 * Key manager for HmacKey. It registers the key class together with a KeyTypeSerializer for
 * BytesTransform and parses keys from bytes with an empty extension registry. validateKey checks a
 * parsed key's version through CryptoParams.checkRange and then requires exactly 64 key bytes.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class HmacKeyManager2 extends KeyManagerBase {
  public HmacKeyManager2() {
    super(HmacKey.class, new PrimitiveFactory2[] {new KeyTypeSerializer(BytesTransform.class)});
  }

  @Override
  public final KeyFactoryEntry keyFactory() {
    return new KeyFactory3(this, MessageFlags.class);
  }

  @Override
  public final int getKeyType() {
    return 3;
  }

  @Override
  public final String typeUrl() {
    return StringTable.StringDecoder.decode(
        "",
        "");
  }

  @Override
  public final MessageLite parseKey(ByteString byteString) {
    return HmacKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public final void validateKey(MessageLite message) throws GeneralSecurityException {
    HmacKey hmacKey = (HmacKey) message;
    CryptoParams.checkRange(hmacKey.getVersion(), 0);

    // E.g. a 32-byte key fails here with an InvalidKeyException whose message includes that size;
    // only 64 passes.
    if (hmacKey.getKeyValue().size2() != 64) {
      throw new InvalidKeyException(app.text.MessageJoiner.join("", "",
          new StringBuilder(61), hmacKey.getKeyValue().size2(), "", ""));
    }
  }
}
