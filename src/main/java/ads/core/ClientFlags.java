/*
 * Holds one static Boolean flag defined through o0o8u3007_2.〇00oOOo with a decoded name and
 * default false.
 */
package ads.core;

import ads.strings.StringDecoder;

/** The flag of the request client: whether its pings go through the pinger that checks each URL's scheme first. */
public final class ClientFlags {
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> delegateEnabled =
            com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);

    private ClientFlags() {
    }
}
