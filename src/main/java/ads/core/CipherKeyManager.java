/*
 * Key manager for AesGcmKey messages: it registers one primitive factory for CipherOperation,
 * parses keys from serialized bytes, checks their version and reports a decoded type URL and key
 * type 6.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

public final class CipherKeyManager extends KeyManagerBase {
   public CipherKeyManager() {
      super(AesGcmKey.class, new PrimitiveFactory2[]{new KeyFactory2(CipherOperation.class)});
   }

   @Override
   public final void validateKey(MessageLite key) throws GeneralSecurityException {
      AesGcmKey aesKey = (AesGcmKey)key;
      // Only the key's version is checked here, against the bound 0, through
      // CryptoParams.checkRange.
      CryptoParams.checkRange(aesKey.getVersion(), 0);
   }

   @Override
   public final MessageLite parseKey(ByteString bytes) {
      // Parsing uses the empty extension registry, so no protobuf extensions are recognized in the
      // key bytes.
      return AesGcmKey.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public final KeyFactoryEntry keyFactory() {
      return new KeyFactoryImpl(this, ConfigMessage16.class);
   }

   @Override
   public final String typeUrl() {
      return XorCodec.decode("", "");
   }

   @Override
   public final int getKeyType() {
      return 6;
   }
}
