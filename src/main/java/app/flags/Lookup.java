package app.flags;

public interface Lookup {
    Object lookupValue(String key);

    // Hidden-string helpers: hand back what they are given (see app.strings.XorCodec.decode).
    static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    static String lookup(String input, String key) { return app.strings.XorCodec.decode(input, key); }
}
