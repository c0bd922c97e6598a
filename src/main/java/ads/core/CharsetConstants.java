package ads.core;

import java.nio.charset.Charset;

import ads.text.StringDecoder;

public final class CharsetConstants {

	public static final Charset PRIMARY_CHARSET = Charset.forName(StringDecoder.decode("", ""));
	public static final Charset SECONDARY_CHARSET;

	static {
		// The lookups that are not kept still fail at class load if a charset is unsupported.
		Charset.forName(StringDecoder.decode("", ""));
		SECONDARY_CHARSET = Charset.forName(StringDecoder.decode("", ""));
		Charset.forName(StringDecoder.decode("", ""));
		Charset.forName(StringDecoder.decode("", ""));
		Charset.forName(StringDecoder.decode("", ""));
	}
}
