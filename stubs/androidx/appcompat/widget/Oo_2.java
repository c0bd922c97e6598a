// Stands in for the obfuscated androidx.appcompat.widget.Oo_2, an outlined helper that callers use while
// filling a report's parameter map: puts the value under the first hidden key and hands back the second
// hidden key (hidden strings are handed back as given, see app.strings.XorCodec.decode).
package androidx.appcompat.widget;

import java.util.Map;

import app.strings.XorCodec;

public final class Oo_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String O8〇oO8〇88(String input, String key, Map map, String value, String nextInput, String nextKey) {
        map.put(XorCodec.decode(input, key), value);
        return XorCodec.decode(nextInput, nextKey);
    }
}
