/*
 * Reacts to a message from the engine's page in one of two modes, chosen by the constructor used.
 * With a holder, it passes the holder's value to the loader's 〇Ooo and stops. Without one, it
 * moves the loader's 〇O from 1 to 2 and then hands the engine to the callback. Both paths run
 * under the loader's O8〇oO8〇88 lock, so a state change can't interleave with another thread's
 * check.
 */
package ads.core;

import java.util.Map;

/**
 * Handles the JavaScript engine's messages. Made with a callback, it handles the engine's "loaded"
 * message: while the loader is still loading, the engine becomes ready (state 2) and the callback gets it.
 * Made with a holder (which holds this handler), it handles the engine's reload request: the loader drops
 * its session so that the next use makes a new engine.
 */
public final class EngineMessageHandler implements ActionHandler<MapEvent> {
    public final com.google.android.gms.internal.ads.O8Ou3007_2 loader;
    public final EngineLoadCallback callback;
    public final com.google.android.gms.internal.ads.Ou300780808_2 engine;
    public final util.Holder holder;

    public EngineMessageHandler(com.google.android.gms.internal.ads.O8Ou3007_2 loader, EngineLoadCallback callback,
            com.google.android.gms.internal.ads.Ou300780808_2 engine) {
        this.loader = loader;
        this.callback = callback;
        this.engine = engine;
        this.holder = null;
    }

    public EngineMessageHandler(com.google.android.gms.internal.ads.O8Ou3007_2 loader,
            com.google.android.gms.internal.ads.Ou300780808_2 engine, util.Holder holder) {
        this.loader = loader;
        // callback stays null in this mode; handle returns on the holder branch before it could
        // reach it.
        this.callback = null;
        this.engine = engine;
        this.holder = holder;
    }

    @Override
    public void handle(MapEvent source, Map<String, String> params) {
        // The lock makes the check and set of 〇O one step, so only one message can move it from 1
        // to 2 and reach the callback.
        synchronized (loader.O8〇oO8〇88) {
            if (holder != null) {
                loader.〇Ooo(holder.get());
                return;
            }
            // Any other state, such as 0 or an earlier 2, ends here, so a duplicate loaded message
            // never calls the callback twice.
            if (loader.〇O != 1) {
                return;
            }
            loader.〇O = 2;
        }
        // The callback runs after the synchronized block ends, so the lock isn't held while its
        // code runs.
        callback.onEngineReady(engine);
    }
}
