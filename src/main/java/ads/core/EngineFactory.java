/*
 * Creates JCA engines by trying a static provider list in order. Each of the five shared instances
 * delegates the per-type lookup to its wrapper. The static block picks the list and the fallback
 * flag once per class load, based on debug or test mode. newEngine returns the first engine a
 * provider yields. If none succeed, it either asks the wrapper with a null provider or throws
 * GeneralSecurityException.
 */
package ads.core;

import app.layout.JsonUtils;
import crypto.MacWrapper;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/** Engine factory. */
public final class EngineFactory<WRAPPER extends CipherFactory2<ENGINE>, ENGINE> {

	public static final Logger LOGGER = Logger.getLogger(EngineFactory.class.getName());

	/** Providers tried in order when creating an engine. */
	public static List<Provider> providers;

	public final WRAPPER wrapper;

	/**
	 * Whether to fall back to the default implementation when none of the listed providers
	 * can create the engine.
	 */
	public static boolean useFallback;

	static {
		// Debug mode uses three named providers with no fallback. Test mode uses two with
		// fallback. Otherwise the list is empty and newEngine always goes to the fallback call.
		if (DebugState.isEnabled()) {
			providers =
				loadProviders(
					StringTable.StringDecoder.decode("", ""),
					StringTable.StringDecoder.decode("", ""),
					StringTable.StringDecoder.decode("", ""));
			useFallback = false;
		} else if (JsonUtils.isTestMode()) {
			providers =
				loadProviders(
					StringTable.StringDecoder.decode("", ""),
					StringTable.StringDecoder.decode("", ""));
			useFallback = true;
		} else {
			providers = new ArrayList<>();
			useFallback = true;
		}
	}

	public static final EngineFactory<com.google.android.gms.internal.ads.Ou3007u30078u3007_2, Cipher>
		CIPHER = new EngineFactory<>(new com.google.android.gms.internal.ads.Ou3007u30078u3007_2(4));

	public static final EngineFactory<MacWrapper, Mac> MAC =
		new EngineFactory<>(new MacWrapper(4));

	public static final EngineFactory<com.google.android.gms.internal.ads.u30078O0u300708OO_2, KeyAgreement>
		KEY_AGREEMENT = new EngineFactory<>(new com.google.android.gms.internal.ads.u30078O0u300708OO_2(4));

	public static final EngineFactory<com.google.android.gms.internal.ads.u3007u30070u300788_2, KeyPairGenerator>
		KEY_PAIR_GENERATOR =
		new EngineFactory<>(new com.google.android.gms.internal.ads.u3007u30070u300788_2(4));

	public static final EngineFactory<KeyFactoryProvider, KeyFactory> KEY_FACTORY =
		new EngineFactory<>(new KeyFactoryProvider(1));

	/**
	 * Keeps only the names Security.getProvider resolves, in the given order. For example, three
	 * names with the middle one missing yield a two-element list. Missing names are logged at
	 * INFO, not thrown.
	 */
	public static List<Provider> loadProviders(String... providerNames) {
		ArrayList<Provider> foundProviders = new ArrayList<>();
		for (String name : providerNames) {
			Provider p = Security.getProvider(name);
			if (p != null) {
				foundProviders.add(p);
			} else {
				LOGGER.logp(
					Level.INFO,
					StringTable.StringDecoder.decode("", ""),
					StringTable.StringDecoder.decode("", ""),
					String.format(
						StringTable.StringDecoder.decode("", ""),
						name));
			}
		}

		return foundProviders;
	}

	public EngineFactory(WRAPPER wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * With providers [A, B], if A throws and B succeeds, B's engine is returned. If both throw,
	 * A's exception becomes the cause of the thrown GeneralSecurityException. Any Exception is
	 * caught, not only security ones.
	 */
	public final ENGINE newEngine(String algo) throws GeneralSecurityException {
		Exception exception = null;
		for (Provider provider : providers) {
			try {
				return wrapper.create(algo, provider);
			} catch (Exception e) {
				if (exception == null) {
					exception = e;
				}
			}
		}

		// When useFallback is false and the list is empty, the thrown exception has a null cause.
		if (useFallback) {
			return wrapper.create(algo, null);
		} else {
			throw new GeneralSecurityException(
				StringTable.StringDecoder.decode("", ""), exception);
		}
	}
}
