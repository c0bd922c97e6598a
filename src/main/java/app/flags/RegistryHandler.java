/*
 * Evaluates its one argument to a string, finds the factory stored under that key in the FlagMap's
 * values, and returns what the factory builds. The factory is called again on every invocation;
 * nothing is cached here.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;
import java.util.concurrent.Callable;

/** The script's require function: builds the module registered under the given name. */
public final class RegistryHandler extends ObjectValue {
    public final FlagMap factories;

    public RegistryHandler(FlagMap factories) {
        super(XorCodec.decode("", ""));
        this.factories = factories;
    }

    @Override
    public final Value invoke(Request request, List list) {
        ValueUtil.checkArgCount(this.name, 1, list);
        String key = request.evaluate((Value) list.get(0)).asString();
        Callable factory = (Callable) this.factories.values.get(key);
        if (factory == null) {
            // An unregistered name fails with an IllegalArgumentException whose message is
            // formatted with the key.
            throw new IllegalArgumentException(String.format(XorCodec.decode("", ""), key));
        }
        try {
            return (Value) factory.call();
        } catch (Exception e) {
            // Any exception from the factory is wrapped here, with the key in the message and the
            // original exception as the cause.
            throw new IllegalStateException(String.format(XorCodec.decode("", ""), key), e);
        }
    }
}
