/*
 * Makes new AesGcmKey records from an AesGcmKeyFormat. parseKey reads a serialized format,
 * validateKey checks its key size and IV settings, and getPrimitive turns it into a key with fresh
 * random bytes. All three work on formats rather than keys, so each cast fails with
 * ClassCastException when another message is passed.
 */
package ads.core;


import java.security.GeneralSecurityException;

public final class AesGcmKeyFactory extends KeyFactoryEntry {

	public AesGcmKeyFactory(AesGcmKeyManager2 manager, Class primitiveClass) {
		super(primitiveClass);
	}

	public static final AesGcmKey createKey(AesGcmKeyFormat format) {
		MessageBuilderBase builder = AesGcmKey.newBuilder();
		// getSettings falls back to the AesGcmParams default instance, so params is never null
		// here.
		AesGcmParams params = format.getSettings();
		// The isBuilt check before each setter makes the builder copy its message first, so a
		// message returned by an earlier build is not changed.
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		AesGcmKey.setParams((AesGcmKey) builder.instance, params);
		// A format with key size 32 gives 32 random bytes.
		byte[] randomBytes = RandomBytes.randomBytes(format.getKeySize());
		ByteString keyValue = ByteString.copyFrom(randomBytes, 0, randomBytes.length);
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		AesGcmKey.setKeyValue((AesGcmKey) builder.instance, keyValue);
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		AesGcmKey.setDefaultVersion((AesGcmKey) builder.instance);
		return (AesGcmKey) builder.build();
	}

	@Override
	public final MessageLite parseKey(ByteString data) {
		return AesGcmKeyFormat.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
	}

	@Override
	public final void validateKey(MessageLite key) throws GeneralSecurityException {
		AesGcmKeyFormat format = (AesGcmKeyFormat) key;
		CryptoParams.checkKeySize(format.getKeySize());
		AesGcmKeyManager2.validateParams(format.getSettings());
	}

	@Override
	public final Object getPrimitive(MessageLite key) {
		return createKey((AesGcmKeyFormat) key);
	}
}
