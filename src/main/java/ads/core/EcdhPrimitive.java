/*
 * Encrypts one message per apply call to an elliptic-curve key. It makes a fresh key pair on the
 * recipient's curve, agrees a secret through sharedSecret, encodes its own public point with
 * encodePoint, derives the AEAD key with hkdf and seals with dem. The static helpers also serve
 * the reverse direction: encodedLength says where the encoded point ends in an output, decodePoint
 * reads it back and toPublicKey turns it into a key. Nothing is kept between calls beyond the
 * final fields.
 */
package ads.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ads.util.HybridConfig;

/**
 * Hybrid encryption to an elliptic-curve public key (ECIES with HKDF): a fresh key pair per message, the
 * shared secret with the recipient's key, HKDF over the encoded ephemeral key and that secret, then the
 * data-encapsulation AEAD. The output is the encoded ephemeral public key followed by the AEAD ciphertext.
 * apply(plaintext, contextInfo): contextInfo is HKDF's info.
 */
public final class EcdhPrimitive implements CipherOperation {
    public final ECPublicKey recipientKey;
    /**
     * This is the HKDF salt; null or empty stands for a zero block as long as the MAC output.
     */
    public final byte[] salt;
    public final String hmacAlgorithm;
    /**
     * It takes one of the values 1, 2 or 3 that encodePoint accepts. Any other value makes apply
     * throw after the key agreement has run.
     */
    public final int pointFormat;
    /**
     * It gives the key size HKDF must produce and seals the plaintext with that key.
     */
    public final BodyInfo dem;

    public EcdhPrimitive(ECPublicKey recipientKey, byte[] salt, String hmacAlgorithm, int pointFormat, BodyInfo dem) {
        this.recipientKey = recipientKey;
        this.salt = salt;
        this.hmacAlgorithm = hmacAlgorithm;
        this.pointFormat = pointFormat;
        this.dem = dem;
    }

    @Override
    public byte[] apply(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        ECParameterSpec spec = recipientKey.getParams();
        // A new ephemeral pair on every call means two calls with the same plaintext give
        // different outputs.
        KeyPair ephemeral = CryptoUtils.generateKeyPair(spec);
        ECPublicKey ephemeralPublic = (ECPublicKey) ephemeral.getPublic();
        byte[] shared = sharedSecret((ECPrivateKey) ephemeral.getPrivate(), recipientKey);
        byte[] kem = encodePoint(spec.getCurve(), pointFormat, ephemeralPublic.getW());
        // The input keying material is the encoded ephemeral point followed by the shared secret,
        // so the derived key also depends on the chosen point format.
        byte[] key = hkdf(hmacAlgorithm, HybridConfig.concatBytes(kem, shared), salt, contextInfo, dem.getKeySize());
        // The encoded point goes first, and its length follows from encodedLength. For example, an
        // uncompressed point of a 32-byte field takes 65 bytes.
        return HybridConfig.concatBytes(kem, dem.seal(key, plaintext));
    }

    static byte[] sharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        // The peer point is checked against the private key's curve before it enters the
        // agreement.
        CryptoUtils.validatePoint(publicKey.getW(), privateKey.getParams().getCurve());
        KeyAgreement agreement = EngineFactory.KEY_AGREEMENT.newEngine("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    /** HKDF (RFC 5869) with the given HMAC: extract with the salt, expand with the info to size bytes. */
    static byte[] hkdf(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = EngineFactory.MAC.newEngine(macAlgorithm);
        // The expand step counts blocks in one byte, so it allows at most 255 blocks. With a
        // 32-byte MAC the largest size is 8160 bytes.
        if (size > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        // Extract step: the PRK is HMAC keyed with the salt over the input keying material.
        mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, macAlgorithm));
        byte[] prk = mac.doFinal(ikm);
        byte[] out = new byte[size];
        byte[] block = new byte[0];
        int pos = 0;
        // Expand step: block i is HMAC(PRK, block i-1, info, i), starting from an empty block. For
        // example, size 48 with a 32-byte MAC copies all of block 1 and the first 16 bytes of
        // block 2.
        for (int counter = 1; pos < size; counter++) {
            mac.init(new SecretKeySpec(prk, macAlgorithm));
            mac.update(block);
            mac.update(info == null ? new byte[0] : info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, size - pos);
            System.arraycopy(block, 0, out, pos, n);
            pos += n;
        }
        return out;
    }

    static int fieldSize(EllipticCurve curve) throws GeneralSecurityException {
        // This is the number of bytes per field element. A 256-bit prime gives (256 + 7) / 8 = 32,
        // and a 521-bit prime gives 66.
        return (CryptoUtils.getPrime(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
    }

    /** Point formats: 1 uncompressed (0x04, x, y), 2 compressed (0x02/0x03, x), 3 x and y without a prefix. */
    static byte[] encodePoint(EllipticCurve curve, int format, ECPoint point) throws GeneralSecurityException {
        CryptoUtils.validatePoint(point, curve);
        int size = fieldSize(curve);
        // Coordinates are written big-endian at exactly the field size, so every encoding in one
        // format has the same length.
        byte[] x = fixed(point.getAffineX(), size);
        byte[] y = fixed(point.getAffineY(), size);
        switch (format) {
            case 1:
                return HybridConfig.concatBytes(new byte[]{4}, x, y);
            case 2:
                // The prefix records only the parity of y: 3 when y is odd, 2 when it is even.
                return HybridConfig.concatBytes(new byte[]{(byte) (point.getAffineY().testBit(0) ? 3 : 2)}, x);
            case 3:
                return HybridConfig.concatBytes(x, y);
            default:
                throw new GeneralSecurityException("invalid point format: " + format);
        }
    }

    /** The length of an encoded point of the curve in the given format. */
    static int encodedLength(EllipticCurve curve, int format) throws GeneralSecurityException {
        int size = fieldSize(curve);
        // With a 32-byte field, formats 1, 2 and 3 take 65, 33 and 64 bytes.
        switch (format) {
            case 1:
                return 2 * size + 1;
            case 2:
                return size + 1;
            case 3:
                return 2 * size;
            default:
                throw new GeneralSecurityException("invalid point format: " + format);
        }
    }

    /** Reads an encoded point (uncompressed or prefix-less formats; compressed points need the curve equation). */
    static ECPoint decodePoint(EllipticCurve curve, int format, byte[] encoded) throws GeneralSecurityException {
        int size = fieldSize(curve);
        ECPoint point;
        // Each branch also checks the length and prefix. A format-1 input without the 0x04 byte or
        // with the wrong length falls through to the error.
        if (format == 1 && encoded.length == 2 * size + 1 && encoded[0] == 4) {
            point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(encoded, 1, size + 1)),
                    new BigInteger(1, Arrays.copyOfRange(encoded, size + 1, encoded.length)));
        } else if (format == 3 && encoded.length == 2 * size) {
            point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(encoded, 0, size)),
                    new BigInteger(1, Arrays.copyOfRange(encoded, size, encoded.length)));
        } else if (format == 2 && encoded.length == size + 1 && (encoded[0] == 2 || encoded[0] == 3)) {
            BigInteger p = CryptoUtils.getPrime(curve);
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, encoded.length));
            // This is the right-hand side of y^2 = x^3 + ax + b, computed as ((x*x + a)*x + b) mod
            // p.
            BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
            // the curves in use have p = 3 mod 4, so a square root is rhs^((p+1)/4)
            BigInteger y = rhs.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
            // The root found may have the wrong parity. p - y is the other root, and it is taken
            // when the parity must match the prefix (3 odd, 2 even).
            if (y.testBit(0) != (encoded[0] == 3)) {
                y = p.subtract(y).mod(p);
            }
            point = new ECPoint(x, y);
        } else {
            throw new GeneralSecurityException("invalid point encoding");
        }
        // Every decoded point, including one built from a computed root, goes through
        // validatePoint before it is returned.
        CryptoUtils.validatePoint(point, curve);
        return point;
    }

    static ECPublicKey toPublicKey(ECParameterSpec spec, ECPoint point) throws GeneralSecurityException {
        // Rebuilds a public key from a decoded point and the curve parameters, as needed for
        // sharedSecret.
        return (ECPublicKey) EngineFactory.KEY_FACTORY.newEngine("EC").generatePublic(new ECPublicKeySpec(point, spec));
    }

    private static byte[] fixed(BigInteger value, int size) {
        // toByteArray is signed, so it may add a leading zero byte, or it may be shorter than size
        // for small values.
        byte[] bytes = value.toByteArray();
        if (bytes.length == size) {
            return bytes;
        }
        byte[] out = new byte[size];
        if (bytes.length > size) {
            // A longer array keeps its last size bytes. For example, 33 bytes with a leading zero
            // become the 32 value bytes.
            System.arraycopy(bytes, bytes.length - size, out, 0, size);
        } else {
            // A shorter array is right-aligned behind leading zeros. For example, a 31-byte value
            // gets one zero byte in front.
            System.arraycopy(bytes, 0, out, size - bytes.length, bytes.length);
        }
        return out;
    }
}
