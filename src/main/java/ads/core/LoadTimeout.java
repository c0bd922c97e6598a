/*
 * Fails an engine load that has not finished in time. Under the loader's O8〇oO8〇88 lock it goes on
 * only when the loader's 〇O is 1, passing itself to 〇Ooo. It then tells the callback and destroys
 * the engine's 〇8〇0.
 */
package ads.core;

/** Fails an engine load that has not finished in time: the loader starts over and the callback is told. */
public final class LoadTimeout implements Runnable {
    public final com.google.android.gms.internal.ads.O8Ou3007_2 loader;
    public final EngineLoadCallback callback;
    public final com.google.android.gms.internal.ads.Ou300780808_2 engine;

    public LoadTimeout(com.google.android.gms.internal.ads.O8Ou3007_2 loader, EngineLoadCallback callback,
            com.google.android.gms.internal.ads.Ou300780808_2 engine) {
        this.loader = loader;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void run() {
        synchronized (loader.O8〇oO8〇88) {
            if (loader.〇O != 1) {
                return;
            }
            loader.〇Ooo(this);
        }
        // Runs after the lock is released, so the callback and destroy never run while holding the
        // loader's lock.
        callback.onError();
        engine.〇8〇0.destroy();
    }
}
