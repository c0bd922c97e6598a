/*
 * Adapts a two-argument cryptor to a one-argument byte transform by fixing the size given at
 * construction.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class KeyedCipherWrapper implements ByteTransform {
  public final Cryptor primitive;
  public final int ivSize;

  public KeyedCipherWrapper(Cryptor cryptor, int size) throws GeneralSecurityException {
    this.primitive = cryptor;
    this.ivSize = size;
    // Sizes below 10 are rejected; larger ones get a trial transform of an empty array, so an
    // unusable size fails here, not on first use.
    if (size < 10) {
      String message = XorCodec.decode("", "");
      throw new InvalidAlgorithmParameterException(message);
    } else {
      this.primitive.transform(new byte[0], size);
    }
  }

  @Override
  public final byte[] transform(byte[] data) throws GeneralSecurityException {
    return this.primitive.transform(data, this.ivSize);
  }
}
