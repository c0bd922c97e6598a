/*
 * Hybrid encryption: each call makes a fresh key from the template, encrypts that key with the
 * wrapped primitive, encrypts the data with the fresh key, and packs both results into one buffer.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedCipher implements CipherOperation {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final EnumStringMessage keyTemplate;
    public final CipherOperation primitive;

    public PrefixedCipher(EnumStringMessage keyTemplate, CipherOperation primitive) {
        this.keyTemplate = keyTemplate;
        this.primitive = primitive;
    }

    // Output: 4-byte length of the encrypted key, the encrypted key, then the ciphertext.
    @Override
    public final byte[] apply(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A new key comes from the template on every call, so two encryptions of the same
        // plaintext use different data keys.
        byte[] keyValue = KeyRegistry.getTemplate(this.keyTemplate).toByteArray();
        // The key is encrypted with empty associated data; only the payload encryption uses the
        // caller's associatedData.
        byte[] encryptedKey = this.primitive.apply(keyValue, EMPTY_BYTES);
        String typeName = this.keyTemplate.getName();
        ByteString empty = ByteString.EMPTY;
        byte[] ciphertext = KeyRegistry.getPrimitive(typeName, ByteString.copyFrom(keyValue, 0, keyValue.length), CipherOperation.class)
                .apply(plaintext, associatedData);
        int length = encryptedKey.length;
        // ByteBuffer writes the int big-endian: a 40-byte encrypted key and 100 bytes of
        // ciphertext give 144 bytes, beginning with 00 00 00 28.
        return ByteBuffer.allocate(length + 4 + ciphertext.length).putInt(length).put(encryptedKey).put(ciphertext).array();
    }
}
