/*
 * Builds a cryptographic primitive from a key object, with the branch chosen by kind. Kind 0 pairs
 * a primitive from AesGcmKeyManager2 with a ByteTransform from TransformKeyManager in a
 * HybridPrimitive. Any other kind rebuilds an elliptic-curve public key from stored coordinates.
 * That key is combined with a salt, a hash name, a point format and body parameters into an
 * EcdhPrimitive.
 */
package ads.core;

import app.strings.XorCodec;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Objects;

public final class PrimitiveFactory extends PrimitiveFactory2 {
    /**
     * Only 0 selects the hybrid branch; every other value selects the elliptic-curve branch.
     */
    public final int kind;

    public PrimitiveFactory(Class cls, int i) {
        super(cls);
        this.kind = i;
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        switch (this.kind) {
            case 0: {
                AppSettings compositeKey = (AppSettings) obj;
                PublicKeyTemplate cipherKey = (PublicKeyTemplate) new AesGcmKeyManager2().getPrimitive(compositeKey.getPolicy(), PublicKeyTemplate.class);
                ByteTransform transform = new TransformKeyManager().getPrimitive(compositeKey.getTiming(), ByteTransform.class);
                // Throws NullPointerException when the user settings are absent, so no primitive
                // is returned.
                Objects.requireNonNull(compositeKey.getTiming().getUserSettings());
                return new HybridPrimitive(cipherKey, transform);
            }
            default: {
                SignalConfig2 publicKeyData = (SignalConfig2) obj;
                SessionMessage eciesAeadHkdfParams8 = publicKeyData.getConfig8();
                CurveParams eciesHkdfKemParams9 = eciesAeadHkdfParams8.getConfig();
                int curveType = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o〇0O〇0O(eciesHkdfKemParams9.getValueType());
                byte[] xBytes = publicKeyData.getFirstState().toByteArray();
                byte[] yBytes = publicKeyData.getSecondState().toByteArray();
                ECParameterSpec eCParameterSpec = CryptoUtils.getCurveSpec(curveType);
                // Signum 1 reads the bytes as an unsigned big-endian magnitude, so {0xFF} becomes
                // 255, not -1.
                BigInteger x = new BigInteger(1, xBytes);
                BigInteger y = new BigInteger(1, yBytes);
                ECPoint point = new ECPoint(x, y);
                // The point is checked against the curve before a public key is generated from it.
                CryptoUtils.validatePoint(point, eCParameterSpec.getCurve());
                ECPublicKeySpec keySpec = new ECPublicKeySpec(point, eCParameterSpec);
                ECPublicKey ecPublicKey = (ECPublicKey) EngineFactory.KEY_FACTORY.newEngine(XorCodec.decode("", "")).generatePublic(keySpec);
                EnumStringMessage template = eciesAeadHkdfParams8.getTiming().getTemplate();
                BodyInfo bodyInfo = new BodyInfo(template);
                // The salt comes from the parameters' payload bytes.
                byte[] salt = eciesHkdfKemParams9.getPayload().toByteArray();
                String hash = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇O(eciesHkdfKemParams9.getSourceType());
                int format = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇00oOOo(eciesAeadHkdfParams8.getModeCase());
                return new EcdhPrimitive(ecPublicKey, salt, hash, format, bodyInfo);
            }
        }
    }
}
