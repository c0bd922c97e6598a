package app.strings;

public final class Strings {
    public static String decode(String input, String key) { return XorCodec.decode(input, key); }
}
