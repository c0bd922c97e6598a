/*
 * Runnable whose behaviour depends on mode: mode 0 connects a ServiceInfoClient for the
 * DexCacheLoader and stores it in pendingInit, and any other mode initializes ConfigFlags with the
 * loader's context.
 */
package ads.core;

import app.availability.StatusException;
import app.info.ServiceInfoClient;

import java.io.IOException;
import java.util.Objects;

public final class DeferredTask3 implements Runnable {
    public final int mode;
    public final DexCacheLoader target;

    public DeferredTask3(DexCacheLoader dexCacheLoader, int i) {
        this.mode = i;
        // Both branches store the same loader, so mode only changes what run() does.
        if (i != 1) {
            this.target = dexCacheLoader;
        } else {
            this.target = dexCacheLoader;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DexCacheLoader loader = target;
                Objects.requireNonNull(loader);
                try {
                    // Connects only when no client is stored yet and the loader has an app
                    // context.
                    if (loader.pendingInit == null && loader.hasAppContext) {
                        ServiceInfoClient client = new ServiceInfoClient(loader.context, 30000L, false, false);
                        client.connect(true);
                        // Stored only after connect returns, so a failed connect leaves nothing in
                        // pendingInit.
                        loader.pendingInit = client;
                    }
                    return;
                } catch (IOException | StatusException unused) {
                    // Clearing pendingInit lets a later run try to connect again.
                    loader.pendingInit = null;
                    return;
                }
            default:
                ConfigFlags.initialize(this.target.context);
                return;
        }
    }
}
