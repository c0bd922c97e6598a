/*
 * Gives each thread its own Cipher, created by EngineFactory.CIPHER on that thread's first get();
 * a GeneralSecurityException from creation is rethrown as IllegalStateException.
 */
package ads.core;

import ads.strings.StringDecoder;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      try {
         Object cipher = EngineFactory.CIPHER.newEngine(StringDecoder.decode("", ""));
         return (Cipher) cipher;
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }
}
