package text;

import app.strings.XorCodec;

// Hidden-string helper for counted messages: appends the first hidden text, the count and the second
// hidden text (each handed back as given, see app.strings.XorCodec.decode) to the builder.
public final class MessageBuilder {
    public static String build(String input, String key, StringBuilder builder, int count, String input2, String key2) {
        return builder.append(XorCodec.decode(input, key)).append(count).append(XorCodec.decode(input2, key2)).toString();
    }

    public static String build(String input, String key, StringBuilder builder, String value, String input2, String key2) {
        return builder.append(XorCodec.decode(input, key)).append(value).append(XorCodec.decode(input2, key2)).toString();
    }
}
