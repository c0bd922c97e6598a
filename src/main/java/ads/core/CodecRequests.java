/*
 * Opens ciphertexts whose first bytes are an encoded elliptic-curve point and whose remaining
 * bytes are a symmetric ciphertext. The point and the private key give an ECDH secret. HKDF over
 * the point bytes followed by that secret, with the stored salt and the caller's context info,
 * yields the key the BodyInfo uses to open the rest.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;

import ads.util.HybridConfig;

/** The receiving side of the hybrid (ECIES) scheme of {@link EcdhPrimitive}. */
public final class CodecRequests {
    private CodecRequests() {
    }

    /** Opens what EcdhPrimitive sealed to the matching public key: apply(ciphertext, contextInfo). */
    public static final class CodecRequest implements CipherOperation {
        public final ECPrivateKey privateKey;
        public final byte[] salt;
        public final String hmacAlgorithm;
        public final int pointFormat;
        public final BodyInfo dem;

        public CodecRequest(ECPrivateKey privateKey, byte[] salt, String hmacAlgorithm, int pointFormat, BodyInfo dem) {
            this.privateKey = privateKey;
            this.salt = salt;
            this.hmacAlgorithm = hmacAlgorithm;
            this.pointFormat = pointFormat;
            this.dem = dem;
        }

        @Override
        public byte[] apply(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
            ECParameterSpec spec = privateKey.getParams();
            int kemLength = EcdhPrimitive.encodedLength(spec.getCurve(), pointFormat);
            // The point's encoded length depends only on the curve and pointFormat, so shorter
            // input cannot hold it and is refused before any decoding.
            if (ciphertext.length < kemLength) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] kem = Arrays.copyOf(ciphertext, kemLength);
            java.security.spec.ECPoint point = EcdhPrimitive.decodePoint(spec.getCurve(), pointFormat, kem);
            byte[] shared = EcdhPrimitive.sharedSecret(privateKey, EcdhPrimitive.toPublicKey(spec, point));
            // The key length is whatever the BodyInfo asks for, and a different contextInfo
            // derives a different key.
            byte[] key = EcdhPrimitive.hkdf(hmacAlgorithm, HybridConfig.concatBytes(kem, shared), salt, contextInfo,
                    dem.getKeySize());
            return dem.open(key, Arrays.copyOfRange(ciphertext, kemLength, ciphertext.length));
        }
    }
}
