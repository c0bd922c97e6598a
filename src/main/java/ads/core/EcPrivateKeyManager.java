/*
 * Turns a stored EC private key message into a CodecRequest. The key's curve is looked up as an
 * ECParameterSpec, the private value is rebuilt through a key factory, and the parameters' payload
 * bytes and mapped enum values go along with it.
 */
package ads.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class EcPrivateKeyManager extends PrimitiveFactory2 {

  public EcPrivateKeyManager(Class cls) {
    super(cls);
  }

  @Override
  public final Object getPrimitive(Object signalConfig) throws GeneralSecurityException {
    SignalConfig privateKey = (SignalConfig) signalConfig;
    SessionMessage params = privateKey.getConfig7().getConfig8();
    CurveParams s = params.getConfig();
    int curve = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o〇0O〇0O(s.getValueType());
    byte[] x = privateKey.getMode().toByteArray();
    ECParameterSpec ecParams = CryptoUtils.getCurveSpec(curve);
    // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte 0xFF gives 255
    // rather than -1 and the key value stays positive.
    BigInteger bigIntegerX = new BigInteger(1, x);

    ECPrivateKeySpec ecKeySpec = new ECPrivateKeySpec(bigIntegerX, ecParams);
    ECPrivateKey keyFormat =
        (ECPrivateKey)
            EngineFactory.KEY_FACTORY
                .newEngine(StringTable.StringDecoder.decode("", ""))
                .generatePrivate(ecKeySpec);
    BodyInfo curveUncompressedPointEncoder = new BodyInfo(params.getTiming().getTemplate());
    return new CodecRequests.CodecRequest(
        keyFormat,
        s.getPayload().toByteArray(),
        com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇O(s.getSourceType()),
        com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇00oOOo(params.getModeCase()),
        curveUncompressedPointEncoder);
  }
}
