/*
 * Supplies, boxed as Object, the isSupported() result of SecondaryProvider.INSTANCE.get2().
 */
package app.upload;

import app.flags.SecondaryProvider;

public final class LongFlagSupplier2 implements ValueSupplier3 {
	public static final LongFlagSupplier2 INSTANCE = new LongFlagSupplier2();

	@Override
	public final Object get() {
		return SecondaryProvider.INSTANCE.get2().isSupported();
	}
}
