/*
 * Supplies, boxed as Object, the weekValue() of the object SingletonProvider.INSTANCE.get()
 * returns.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class FlagStringSupplier implements ValueSupplier3 {
	public static final FlagStringSupplier INSTANCE = new FlagStringSupplier();

	@Override
	public final Object get() {
		return SingletonProvider.INSTANCE.get().weekValue();
	}
}
