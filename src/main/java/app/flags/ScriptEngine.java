/*
 * Runs parsed settings scripts and evaluates events against them. The engine owns a
 * ServiceRegistry, a mutable Request scope, an ExecutionContext and a set of RequestInterceptors.
 * execute replaces the scope with a fresh fork of the registry scope and applies the top-level
 * items. It then passes each tag block's map values to the ObjectValue bound under the tag's name.
 * evaluate reads the scope left by the constructor or the last execute, runs the handlers against
 * the event, and reports whether anything changed.
 */
package app.flags;

import app.strings.Strings;
import java.util.Collections;
import java.util.List;
import app.execution.ExecutionContext;

public final class ScriptEngine {
    public final ServiceRegistry context;
    public Request scope;
    public final ExecutionContext state;
    public final RequestInterceptors resolver;

    public ScriptEngine() {
        ServiceRegistry registry = new ServiceRegistry();
        this.context = registry;
        // Forking here gives evaluate a usable scope even if execute has not run yet.
        this.scope = registry.scope.fork();
        this.state = new ExecutionContext();
        this.resolver = new RequestInterceptors();
        // Two callables, both holding this engine and distinguished by index 0 and 1, are stored
        // under separate keys in the factories map.
        FactoryCallable callable = new FactoryCallable(this, 0);
        FlagMap factories = context.factories;
        String key = Strings.XorCodec.decode("", "");
        factories.values.put(key, callable);
        FactoryCallable callable1 = new FactoryCallable(this, 1);
        FlagMap factories1 = context.factories;
        String key1 = Strings.XorCodec.decode("", "");
        factories1.values.put(key1, callable1);
    }

    public final void execute(SettingsList parsed) throws EngineException {
        try {
            // Each run starts from a new fork, so bindings from a previous execute are dropped.
            scope = context.scope.fork();
            List<ConfigMessage5> items = parsed.getItems();
            Value lastResult = context.apply(scope, items.toArray(new ConfigMessage5[0]));
            // The last top-level result must not be a NamedValue.
            if (lastResult instanceof NamedValue) {
                throw new IllegalStateException(Strings.XorCodec.decode("", ""));
            }
            for (TagList tagList : (List<TagList>) parsed.getSettings().getItemsList()) {
                List<ConfigMessage5> block = tagList.getTagList();
                String name = tagList.getTag();
                for (ConfigMessage5 entryExpr : block) {
                    Value entryValue = context.apply(scope, entryExpr);
                    // Each block entry must evaluate to a ValueMap before it is handed to the
                    // tag's object.
                    if (!(entryValue instanceof ValueMap)) {
                        throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
                    }
                    Request callInScope = scope;
                    ObjectValue objValue;
                    // A missing tag name and a binding that is not an ObjectValue both end in
                    // IllegalStateException with the name appended.
                    if (!callInScope.containsKey(name)) {
                        objValue = null;
                    } else {
                        Value resolved = callInScope.get(name);
                        if (!(resolved instanceof ObjectValue)) {
                            throw new IllegalStateException(Strings.XorCodec.decode("", "").concat(String.valueOf(name)));
                        }
                        objValue = (ObjectValue) resolved;
                    }
                    if (objValue == null) {
                        throw new IllegalStateException(Strings.XorCodec.decode("", "").concat(String.valueOf(name)));
                    }
                    objValue.invoke(scope, Collections.singletonList(entryValue));
                }
            }
        } catch (Throwable th) {
            // Every failure above, including the argument and state checks, reaches the caller
            // wrapped in EngineException.
            throw new EngineException(th);
        }
    }

    public final boolean hasChanged() {
        ExecutionContext snapshot = state;
        // Compares the clone taken before the handlers ran with the live event, so any handler
        // change visible to EventRecord.equals counts as a change.
        return !((EventRecord)snapshot.previous).equals((EventRecord)snapshot.scope);
    }

    public final boolean evaluate(EventRecord event) {
        try {
            try {
                this.state.scope = event;
                // The clone must be taken before the handlers run, because it is hasChanged's
                // baseline.
                this.state.previous = event.clone();
                ((List)state.items).clear();

                // Resets a root variable to 0.0 on every evaluation.
                context.root.define(Strings.XorCodec.decode("", ""), new DoubleValue(0.0));

                // The scope field itself is not reassigned, so each evaluation forks again from
                // the same scope.
                Request evaluationScope = scope.fork();
                resolver.runHandlers(evaluationScope, state);

                return hasChanged() || !((List)state.items).isEmpty();
            } catch (Throwable th) {
                throw new EngineException(th);
            }
        } catch (Throwable undeclared) {
            // Rethrows the wrapped exception through sneakyThrow, which lets the checked exception
            // escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
