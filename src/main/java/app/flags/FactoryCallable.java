/*
 * Deferred factory that builds a DispatchFunction from a ScriptEngine when called: kind 0 wraps
 * the engine's state and any other kind wraps its resolver. The engine fields are read at call
 * time.
 */
package app.flags;

import java.util.concurrent.Callable;

public final class FactoryCallable implements Callable {
    public final int kind;
    public final ScriptEngine factory;

    public FactoryCallable(ScriptEngine scriptEngine, int i) {
        this.kind = i;
        // Both branches store the same engine; only kind changes the later result.
        switch (i) {
            case 0:
            default:
                this.factory = scriptEngine;
                return;
            case 1:
                this.factory = scriptEngine;
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ScriptEngine scriptEngine = this.factory;
                return new DispatchFunction(scriptEngine.state);
            default:
                ScriptEngine scriptEngine2 = this.factory;
                return new DispatchFunction(scriptEngine2.resolver);
        }
    }
}
