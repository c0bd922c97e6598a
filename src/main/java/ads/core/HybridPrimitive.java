/*
 * Produces a tag followed by a transformed block. apply computes a tag over the input and
 * concatenates the associated data, the tag and the data's length in bits as an 8-byte long. It
 * transforms that block with cipher and returns the tag before the result.
 */
package ads.core;

import ads.util.HybridConfig;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class HybridPrimitive implements CipherOperation {
  public final PublicKeyTemplate macFunction;
  public final ByteTransform cipher;

  public HybridPrimitive(PublicKeyTemplate macFunction, ByteTransform cipher) {
    this.macFunction = macFunction;
    this.cipher = cipher;
  }

  @Override
  public byte[] apply(byte[] ciphertextAndTag, byte[] aad)
      throws GeneralSecurityException {
    byte[] tag = macFunction.compute(ciphertextAndTag);
    // The length is counted in bits and written big-endian by ByteBuffer; for example, 16 bytes of
    // aad become 128 in 8 bytes.
    byte[] tempByteArray = ByteBuffer.allocate(8).putLong(aad.length * 8L).array();
    byte[] out = HybridConfig.concatBytes(aad, tag,
        Arrays.copyOf(tempByteArray, 8));
    ciphertextAndTag = tag;
    return HybridConfig.concatBytes(ciphertextAndTag, cipher.transform(out));
  }
}
