package ads.core;

import java.security.GeneralSecurityException;

/**
 * Transforms a byte array at once.
 */
public interface ByteTransform {
  /**
   * Transforms the given byte array and returns it transformed.
   */
  byte[] transform(byte[] data) throws GeneralSecurityException;
}
