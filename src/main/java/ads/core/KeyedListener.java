/*
 * An AsyncFunction step in a future chain: it registers the handler on the incoming CallbackResult
 * under its name, then returns that same object wrapped as a future for the next step.
 */
package ads.core;

/** Registers a message handler under its name on the engine that a future hands over, then passes the engine on. */
public final class KeyedListener implements AsyncFunction<CallbackResult, CallbackResult> {
    public final String name;
    public final ActionHandler<Object> handler;

    public KeyedListener(String name, ActionHandler<Object> handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final ExecutableFuture<CallbackResult> apply(CallbackResult engine) {
        // Registration happens before the engine is handed on, so later steps already see the
        // handler.
        engine.register(this.name, this.handler);
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(engine);
    }
}
