/*
 * Named function value whose invoke ignores the request and its arguments and always returns the
 * number 0.0.
 */
package app.flags;

import app.flags.Request;
import app.strings.Strings;

import java.util.List;

public final class ZeroValueFunction extends ObjectValue {
    public ZeroValueFunction() {
        super(Strings.decode("", ""));
    }

    @Override
    public final Value invoke(
            Request request, List list) {
        return new DoubleValue(0.0D);
    }
}
