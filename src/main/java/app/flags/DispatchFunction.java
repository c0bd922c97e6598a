/*
 * A script-callable function object whose behaviour is fixed by kind, which each constructor sets.
 * It can record events into an ExecutionContext, act as a log-dispatcher stub, wrap a Java
 * Callable, or register handlers on RequestInterceptors. invoke switches on kind and resolves its
 * arguments through the Request. It returns Value.UNDEFINED unless a Callable result is converted.
 * The log-dispatcher form also puts nested builtin members into its variables map when it is
 * constructed.
 */
package app.flags;

import app.execution.ExecutionContext;
import app.flags.Request;
import app.strings.Strings;
import app.upload.LogDispatcher;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class DispatchFunction extends ObjectValue {
    /**
     * Selects the invoke branch: 0 is the event sink, 1 the log dispatcher, 2 the callable, and
     * any other value the interceptor registrar.
     */
    public final int kind;
    /**
     * Backing object for the chosen kind; invoke casts it back to the matching type, so kind and
     * state must stay paired.
     */
    public final Object state;

    public DispatchFunction(Callable callable) {
        super(Strings.XorCodec.decode("", ""));
        this.kind = 2;
        this.state = callable;
    }

    public DispatchFunction(ExecutionContext sink) {
        super(Strings.XorCodec.decode("", ""));
        this.kind = 0;
        this.state = sink;
    }

    public DispatchFunction(LogDispatcher logDispatcher) {
        super(Strings.XorCodec.decode("", ""));
        this.kind = 1;
        this.state = logDispatcher;
        // Fills this object's own members; the nested objects are read back by key afterwards so
        // that builtins can be added inside them.
        Map map = this.variables;
        map.put(Strings.XorCodec.decode("", ""), new BuiltinFunction(this, false, true));
        Strings.XorCodec.decode("", "");
        map.put(Strings.XorCodec.decode("", ""), new SelfFunction());
        // The cast needs the value stored under this key to be an ObjectValue.
        ObjectValue objectValue = (ObjectValue) map.get(Strings.XorCodec.decode("", ""));
        // Each BuiltinFunction gets this object and a different pair of boolean flags.
        objectValue.variables.put(Strings.XorCodec.decode("", ""), new BuiltinFunction(this, true, true));
        Strings.XorCodec.decode("", "");
        map.put(Strings.XorCodec.decode("", ""), new PlaceholderFunction());
        ObjectValue objectValue2 = (ObjectValue) map.get(Strings.XorCodec.decode("", ""));
        objectValue2.variables.put(Strings.XorCodec.decode("", ""), new BuiltinFunction(this, false, false));
    }

    public DispatchFunction(RequestInterceptors requestInterceptors) {
        super(Strings.XorCodec.decode("", ""));
        this.kind = 3;
        this.state = requestInterceptors;
    }

    @Override
    public final Value invoke(Request request, List list) {
        Map hashMap;
        int i;
        switch (this.kind) {
            case 0:
                // The event form checks for three arguments: a name, a number and an optional
                // attribute map.
                ValueUtil.checkArgCount(this.name, 3, list);
                String asString = request.resolve((Value) list.get(0)).asString();
                // The number goes through ValueUtil.truncate and then a long cast, which drops any
                // fraction, so 12.9 becomes 12.
                long truncate = (long) ValueUtil.truncate(request.resolve((Value) list.get(1)).toNumber());
                Value resolve = request.resolve((Value) list.get(2));
                // A third argument that is not a map is recorded as an empty attribute map instead
                // of being rejected.
                if (resolve instanceof ValueMap) {
                    hashMap = ValueUtil.toJavaMap((ValueMap) resolve);
                } else {
                    hashMap = new HashMap();
                }
                ((List) ((ExecutionContext) this.state).items).add(new EventRecord(asString, truncate, hashMap));
                return Value.UNDEFINED;
            case 1:
                // The log-dispatcher form ignores its arguments and does nothing when called.
                return Value.UNDEFINED;
            case 2:
                // Any exception from the callable is caught and turned into UNDEFINED, so script
                // code cannot tell a failure from an empty result.
                try {
                    return ValueUtil.fromJava(((Callable) this.state).call());
                } catch (Exception unused) {
                    return Value.UNDEFINED;
                }
            default:
                ValueUtil.checkArgCount(this.name, 3, list);
                request.resolve((Value) list.get(0)).asString();
                Value resolve2 = request.resolve((Value) list.get(1));
                // The second argument must be a UserFunction and the third a ValueMap; otherwise
                // an IllegalArgumentException is thrown.
                if (!(resolve2 instanceof UserFunction)) {
                    throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
                }
                Value resolve3 = request.resolve((Value) list.get(2));
                if (!(resolve3 instanceof ValueMap)) {
                    throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
                }
                ValueMap valueMap = (ValueMap) resolve3;
                // The options map must hold this key; if it is missing, control falls to the
                // IllegalArgumentException at the end.
                if (valueMap.entries.containsKey(Strings.XorCodec.decode("", ""))) {
                    String asString2 = valueMap.getEntry(Strings.XorCodec.decode("", "")).asString();
                    if (valueMap.entries.containsKey(Strings.XorCodec.decode("", ""))) {
                        i = ValueUtil.toInt32(valueMap.getEntry(Strings.XorCodec.decode("", "")).toNumber());
                    } else {
                        // When no priority entry is given, the handler is registered at priority
                        // 1000.
                        i = 1000;
                    }
                    RequestInterceptors requestInterceptors = (RequestInterceptors) this.state;
                    UserFunction userFunction = (UserFunction) resolve2;
                    Objects.requireNonNull(requestInterceptors);
                    // Handlers sit in a TreeMap keyed by priority, so they stay sorted. With keys
                    // 1000 and 1500, a second handler at 1000 is stored at 1501. A clash means the
                    // map is not empty, so lastKey can be called.
                    TreeMap treeMap;
                    // The option string picks the post-handler or pre-handler map; any other value
                    // throws IllegalStateException with that value appended.
                    if (Strings.XorCodec.decode("", "").equals(asString2)) {
                        treeMap = requestInterceptors.postHandlers;
                    } else if (Strings.XorCodec.decode("", "").equals(asString2)) {
                        treeMap = requestInterceptors.preHandlers;
                    } else {
                        throw new IllegalStateException(Strings.XorCodec.decode("", "").concat(String.valueOf(asString2)));
                    }
                    // A priority already in use is placed after the current highest one.
                    treeMap.put(treeMap.containsKey(Integer.valueOf(i)) ? ((Integer) treeMap.lastKey()).intValue() + 1 : i, userFunction);
                    return Value.UNDEFINED;
                }
                // Reached only when the options map lacks the required key.
                throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
        }
    }
}
