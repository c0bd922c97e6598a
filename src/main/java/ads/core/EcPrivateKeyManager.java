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
    ConfigMessage privateKey = (ConfigMessage) signalConfig;
    KeyParams params = privateKey.getPublicKey().getParams();
    SignalConfig s = params.getKemParams();
    int curve = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o〇0O〇0O(s.getCurve());
    byte[] x = privateKey.getKeyValue().toByteArray();
    ECParameterSpec ecParams = CryptoUtils.getCurveSpec(curve);
    BigInteger bigIntegerX = new BigInteger(1, x);

    ECPrivateKeySpec ecKeySpec = new ECPrivateKeySpec(bigIntegerX, ecParams);
    ECPrivateKey keyFormat =
        (ECPrivateKey)
            EngineFactory.KEY_FACTORY
                .getInstance(StringTable.StringDecoder.decode("", ""))
                .generatePrivate(ecKeySpec);
    CodecKeys curveUncompressedPointEncoder = new CodecKeys(params.getCipherParams().getTemplate());
    return new CodecRequests.CodecRequest(
        keyFormat,
        s.getKey().toByteArray(),
        com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇O(s.getTuning()),
        com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇00oOOo(params.getPointFormat()),
        curveUncompressedPointEncoder);
  }
}
