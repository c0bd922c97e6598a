/*
 * Reads the AES-GCM key size from an AEAD key template at construction, then seals and opens
 * messages under keys the caller supplies. A sealed message is the 12-byte IV followed by the
 * cipher output, ciphertext plus 16-byte tag, and open expects exactly that layout. A fresh cipher
 * comes from EngineFactory.CIPHER on every call.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The data-encapsulation part of a hybrid (ECIES) scheme, from the key template of its AEAD: how long the
 * symmetric key derived for each message is, and AES-GCM sealing and opening under such a key
 * (12-byte random IV, ciphertext, 16-byte tag).
 */
public final class BodyInfo {
    public final String typeUrl;
    public final int keySize;

    public BodyInfo(EnumStringMessage template) throws GeneralSecurityException {
        this.typeUrl = template.getName();
        AesGcmKeyFormat format = AesGcmKeyFormat.parseFrom(template.getPayload(), ExtensionRegistryLite.getEmptyRegistry());
        this.keySize = format.getKeySize();
        CryptoParams.checkKeySize(this.keySize);
    }

    public int getKeySize() {
        return keySize;
    }

    public byte[] seal(byte[] key, byte[] plaintext) throws GeneralSecurityException {
        // A new random IV per message, since GCM must never reuse an IV under the same key.
        byte[] iv = RandomBytes.randomBytes(12);
        Cipher cipher = EngineFactory.CIPHER.newEngine("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        // getOutputSize covers ciphertext plus tag, so 10 plaintext bytes give 12 + 26 = 38 bytes.
        byte[] out = new byte[12 + cipher.getOutputSize(plaintext.length)];
        System.arraycopy(iv, 0, out, 0, 12);
        int written = cipher.doFinal(plaintext, 0, plaintext.length, out, 12);
        // The array is trimmed only if the cipher wrote fewer bytes than were reserved.
        return written + 12 == out.length ? out : Arrays.copyOf(out, written + 12);
    }

    public byte[] open(byte[] key, byte[] ciphertext) throws GeneralSecurityException {
        // 28 bytes is the IV and tag around an empty plaintext, the shortest input that can be
        // valid.
        if (ciphertext.length < 12 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = EngineFactory.CIPHER.newEngine("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, ciphertext, 0, 12));
        // doFinal checks the tag and throws AEADBadTagException, a GeneralSecurityException, when
        // the data or key doesn't match.
        return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
    }
}
