/*
 * An ObjectValue whose constructor puts one ZeroValueFunction into its variables map; invoking the
 * object itself always yields Value.UNDEFINED.
 */
package app.flags;

import app.flags.Request;
import app.strings.Strings;
import java.util.List;

public final class BuiltinFunctionRegistry extends ObjectValue {
    public BuiltinFunctionRegistry() {
        super(Strings.decode("", ""));
        Strings.decode("", "");
        this.variables.put(Strings.decode("", ""), new ZeroValueFunction());
    }

    @Override
    public final Value invoke(Request request, List list) {
        return Value.UNDEFINED;
    }
}
