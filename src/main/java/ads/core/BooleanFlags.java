/*
 * Defines one shared Boolean flag, built once at class load from a decoded name and the value
 * false.
 */
package ads.core;

import ads.text.StringDecoder;

public final class BooleanFlags {

	public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> enabled = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
}
