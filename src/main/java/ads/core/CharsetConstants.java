package ads.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.text.StringDecoder;

public final class CharsetConstants {

	public static final Charset PRIMARY_CHARSET = Charset.forName(StringDecoder.decode("", ""));
	public static final Charset SECONDARY_CHARSET;
	public static final Charset UTF_8 = StandardCharsets.UTF_8;
	public static final Charset UTF_16 = StandardCharsets.UTF_16;

	static {
		// The lookups that are not kept still fail at class load if a charset is unsupported.
		Charset.forName(StringDecoder.decode("", ""));
		SECONDARY_CHARSET = Charset.forName(StringDecoder.decode("", ""));
		Charset.forName(StringDecoder.decode("", ""));
		Charset.forName(StringDecoder.decode("", ""));
		Charset.forName(StringDecoder.decode("", ""));
	}
}
