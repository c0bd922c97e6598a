/*
 * Holds one static config entry, BASE_KEY, of type o0o8u3007_2<String>. It is created once during
 * class initialization by passing two StringDecoder results to the 〇O factory method.
 */
package ads.core;

import ads.text.StringDecoder;

public final class ConfigKeys
{
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> BASE_KEY;
    
    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BASE_KEY = com.google.android.gms.internal.ads.o0o8u3007_2.〇O(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
}
