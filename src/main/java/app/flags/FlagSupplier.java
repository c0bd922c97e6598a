/*
 * Exposes one boolean configuration entry, built at class load from a FlagBuilder on a parsed URI,
 * with a default of true. isEnabled reads the entry's current value, while isAlwaysTrue returns
 * true unconditionally.
 */
package app.flags;

import android.net.Uri;
import app.strings.XorCodec;

public final class FlagSupplier implements FlagCondition {
	static {
		final Uri uri = UriFactory.parseUri(XorCodec.decode("", ""));
		final FlagBuilder flagBuilder = new FlagBuilder(null, uri, false, true);
		// The entry returned by this first call is discarded; only the second one is stored.
		flagBuilder.booleanFlag(XorCodec.decode("", ""), true);
		enabledFlag = flagBuilder.booleanFlag(XorCodec.decode("", ""), true);
	}

	public static final ConfigEntry enabledFlag;

	@Override
	public final boolean isEnabled() {
		return (Boolean) enabledFlag.getValue();
	}

	@Override
	public final boolean isAlwaysTrue() {
		return true;
	}

	public FlagSupplier() {
	}
}
