/*
 * Singleton NamedValue whose matches method throws a NullPointerException for any character.
 */
package ads.core;

import app.strings.XorCodec;

public final class EmptyCharMatcher extends NamedValue {

    public static final EmptyCharMatcher INSTANCE = new EmptyCharMatcher();

    public EmptyCharMatcher() {
        super();
        XorCodec.decode("", "");
    }

    @Override
    public final boolean matches(char c) {
        throw null;
    }
}
