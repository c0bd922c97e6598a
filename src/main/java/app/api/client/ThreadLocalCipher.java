/*
 * Values are created on each thread's first get through initialValue, so each thread gets its own
 * instance instead of sharing one. Cipher objects are not thread-safe, and a copy per thread
 * avoids sharing them.
 */
package app.api.client;

import ads.core.EngineFactory;

import app.strings.Strings;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ThreadLocalCipher extends ThreadLocal {
  public final int mode;
  public ThreadLocalCipher(int i) {
    mode = i;
  }

  // Mode 0 holds a per-thread flag; any other mode a per-thread cipher.
  @Override
  public final Object initialValue() {
    switch (mode) {
      case 0:
        return Boolean.FALSE;
      default: {
        try {
          return (Cipher) EngineFactory.CIPHER.newEngine(Strings.XorCodec.decode(
                  "",
                  ""));
        } catch (GeneralSecurityException e) {
          // A failed cipher creation becomes an unchecked IllegalStateException, raised from that
          // thread's first get.
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
