/*
 * Fills a new array of the given length from a per-thread SecureRandom; a negative length throws.
 */
package ads.core;

import java.security.SecureRandom;

public final class RandomBytes {
  public static final ThreadLocal<SecureRandom> secureRandom = new ThreadLocalSecureRandom();

  public static byte[] randomBytes(int length) {
    byte[] bytes = new byte[length];
    secureRandom.get().nextBytes(bytes);
    return bytes;
  }
}
