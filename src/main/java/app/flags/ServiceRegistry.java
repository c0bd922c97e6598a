/*
 * Builds a root Request on a TaggedDispatcher with a child scope, and binds a handler, a factory
 * and a zero DoubleValue into it. apply then evaluates config messages in turn.
 */
package app.flags;

import app.dispatch.TaggedDispatcher;
import app.strings.Strings;

import java.util.concurrent.Callable;

public final class ServiceRegistry {
    public final TaggedDispatcher cache;
    public final Request root;
    public final Request scope;
    public final FlagMap factories;

    public ServiceRegistry() {
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(26);
        this.cache = taggedDispatcher;
        Request request2 = new Request(null, taggedDispatcher);
        this.root = request2;
        this.scope = request2.createChild();
        FlagMap map = new FlagMap();
        this.factories = map;

        RegistryHandler requireService = new RegistryHandler(map);
        request2.bind(Strings.XorCodec.decode("", ""), requireService);
        // The Callable puts off creating a BuiltinFunctionRegistry until the factory entry is
        // invoked.
        map.values.put(Strings.XorCodec.decode("", ""), new Callable() {
            public final BuiltinFunctionRegistry call() {
                return new BuiltinFunctionRegistry();
            }
        });

        request2.bind(Strings.XorCodec.decode("", ""), new DoubleValue(0.0));
    }

    public final Value apply(Request request, ConfigMessage5... configMessageArr) {
        Value value = Value.UNDEFINED;
        for (ConfigMessage5 configMessage : configMessageArr) {
            Value create = ValueFactory.create(configMessage);
            ValueUtil.incrementCounter(this.root);
            // Only request wrappers and user functions are resolved through the dispatcher against
            // the caller's request; other values pass through unchanged.
            if ((create instanceof RequestWrapper) || (create instanceof UserFunction)) {
                create = this.cache.resolveRequest(request, create);
            }
            value = create;
        }
        // This is the last message's value, or UNDEFINED when no messages are given.
        return value;
    }
}
