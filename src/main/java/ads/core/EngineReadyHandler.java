/*
 * Handles the page-finished signal by checking the loader's state under its O8〇oO8〇88 lock. If the
 * state is 0, the engine's 〇8〇0 is destroyed and nothing else happens; otherwise only a debug line
 * is logged.
 */
package ads.core;

import app.strings.XorCodec;
import app.util3.AppLog;

/**
 * Told when the JavaScript engine's page has finished loading. The engine counts as ready only once its
 * script reports itself loaded (see EngineMessageHandler); a page that finishes after the loader moved on
 * to another engine is dropped.
 */
public final class EngineReadyHandler implements ReadyListener {
    public final com.google.android.gms.internal.ads.O8Ou3007_2 loader;
    public final EngineLoadCallback callback;
    public final com.google.android.gms.internal.ads.Ou300780808_2 engine;

    public EngineReadyHandler(com.google.android.gms.internal.ads.O8Ou3007_2 loader, EngineLoadCallback callback,
            com.google.android.gms.internal.ads.Ou300780808_2 engine) {
        this.loader = loader;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void onReady2() {
        synchronized (loader.O8〇oO8〇88) {
            if (loader.〇O == 0) {
                // Destroying inside the lock keeps the state from changing between the check and
                // the destroy.
                engine.〇8〇0.destroy();
                return;
            }
        }
        AppLog.debug(XorCodec.decode("", ""));
    }
}
