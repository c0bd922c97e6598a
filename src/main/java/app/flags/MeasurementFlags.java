/*
 * Defines five configuration entries once at class load from one FlagBuilder on a parsed URI; each
 * getter casts the matching entry's current value. The defaults are false for the boolean, -3.0
 * for the ratio, -2 for the time entry and -1 for the max entry. The label takes its default from
 * a decoded string.
 */
package app.flags;

import android.net.Uri;
import app.strings.XorCodec;

public final class MeasurementFlags implements FlagReader {
	static {
		final Uri uri = UriFactory.parseUri(XorCodec.decode("", ""));
		final FlagBuilder flagBuilder = new FlagBuilder(null, uri, false, true);
		enabledFlag =
				flagBuilder.booleanFlag(XorCodec.decode("", ""), false);
		// These two decoded results are discarded.
		XorCodec.decode("", "");
		XorCodec.decode("", "");
		// Unlike the other entries, this double entry is built from just the builder and a
		// default, with no decoded name.
		ratioFlag = new DoubleConverter(
				flagBuilder,
				-3.0);
		timeFlag =
				flagBuilder.longFlag(XorCodec.decode("", ""), -2L);
		maxFlag =
				flagBuilder.longFlag(XorCodec.decode("", ""),
									 -1L);
		labelFlag =
				new IdentityMapper(flagBuilder,
								   XorCodec.decode("", ""),
								   XorCodec.decode("", ""));
	}

	public static final ConfigEntry enabledFlag;
	public static final ConfigEntry maxFlag;
	public static final ConfigEntry labelFlag;
	public static final ConfigEntry ratioFlag;
	public static final ConfigEntry timeFlag;

	@Override
	public final long getTimeoutMillis() {
		return (Long) timeFlag.getValue();
	}

	@Override
	public final double getRatio() {
		return (Double) ratioFlag.getValue();
	}

	@Override
	public final String getLabel() {
		return (String) labelFlag.getValue();
	}

	@Override
	public final long getRetryCount() {
		// The retry count comes from maxFlag, whose default is -1.
		return (Long) maxFlag.getValue();
	}

	@Override
	public final boolean isEnabledFlag() {
		return (Boolean) enabledFlag.getValue();
	}
}
