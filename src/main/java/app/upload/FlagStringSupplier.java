package app.upload;

import flags.StringFlagProvider;

public final class FlagStringSupplier implements ValueSupplier3 {
	public static final FlagStringSupplier INSTANCE = new FlagStringSupplier();

	@Override
	public final Object get() {
		return StringFlagProvider.INSTANCE.get2().stringValue();
	}
}
