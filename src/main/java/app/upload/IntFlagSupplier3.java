/*
 * Supplies get2()'s long narrowed to int, keeping the low 32 bits: 4294967297 yields 1.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class IntFlagSupplier3 implements ValueSupplier3 {
	public static final IntFlagSupplier3 INSTANCE = new IntFlagSupplier3();

	@Override
	public final Object get() {
		return (int) SingletonProvider.INSTANCE.get2().longValue();
	}
}
