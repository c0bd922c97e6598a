/*
 * Exposes one int constant, DEFAULT_VALUE, which the static initializer sets to 0 after building a
 * Uri.
 */
package app.account;

import android.net.Uri;

import app.strings.XorCodec;

public final class UriConstants {
	public static final int DEFAULT_VALUE;
	static {
		Uri.parse(XorCodec.decode("", "")).
		buildUpon().appendPath(XorCodec.decode("", "")).
		appendPath(XorCodec.decode("", "")).build();
		DEFAULT_VALUE = 0;
	}
}
