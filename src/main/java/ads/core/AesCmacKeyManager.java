/*
 * Validates and parses AES-CMAC keys, and registers one factory that builds ByteTransform
 * primitives from them. validateKey checks the version first, then requires a 32-byte key value,
 * then checks the key format through validateParams. keyFactory supplies the factory for
 * SettingsMessage5 formats.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager extends KeyManagerBase {
	public AesCmacKeyManager() {
		super(AesCmacKey.class, new PrimitiveFactory2[]{new KeyTypeFactory(ByteTransform.class, 1)});
	}

	/**
	 * Accepts key sizes from 10 to 16 inclusive. For example, 9 and 17 both throw, while 10 and 16
	 * pass.
	 */
	public static void validateParams(AesCmacKeyFormat aesCmacKeyFormat) throws GeneralSecurityException {
		if (aesCmacKeyFormat.getKeySize() < 10) {
			throw new GeneralSecurityException(XorCodec.decode("", ""));
		}
		if (aesCmacKeyFormat.getKeySize() > 16) {
			throw new GeneralSecurityException(XorCodec.decode("", ""));
		}
	}

	@Override
	public final void validateKey(MessageLite protoMessage) throws GeneralSecurityException {
		AesCmacKey aesCmacKey = (AesCmacKey) protoMessage;
		CryptoParams.checkRange(aesCmacKey.getVersion(), 0);
		// The key material must be exactly 32 bytes, so a 16-byte key fails here even when its
		// format is valid.
		if (aesCmacKey.getKeyValue().size2() != 32) {
			throw new GeneralSecurityException(XorCodec.decode("", ""));
		}
		// The format bounds are checked only after the version and length checks pass.
		AesCmacKeyManager.validateParams(aesCmacKey.getFormat());
	}

	@Override
	public final MessageLite parseKey(ByteString byteString) {
		return AesCmacKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
	}

	@Override
	public final KeyFactoryEntry keyFactory() {
		return new AeadKeyManager(SettingsMessage5.class);
	}

	@Override
	public final String typeUrl() {
		return XorCodec.decode("", "");
	}

	@Override
	public final int getKeyType() {
		return 3;
	}
}
