/*
 * Names itself through XorCodec.decode for ObjectValue; invoke ignores its request and arguments
 * and always returns Value.UNDEFINED.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;

/** A script object that only groups the functions stored in it; calling it does nothing. */
public final class PlaceholderFunction extends ObjectValue {
    public PlaceholderFunction() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final Value invoke(Request request, List list) {
        return Value.UNDEFINED;
    }
}
