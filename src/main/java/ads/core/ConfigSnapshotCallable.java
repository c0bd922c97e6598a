/*
 * Shared Callable that reads a string and an enabled flag from the thread helper and returns them
 * as a BundleEntry.
 */
package ads.core;

import java.util.concurrent.Callable;
import ads.webview.SignalServices;

public final class ConfigSnapshotCallable implements Callable {
    public static final ConfigSnapshotCallable INSTANCE = new ConfigSnapshotCallable();

    @Override
    public final Object call() {
        SignalServices services = SignalServices.instance;
        String str;
        // The string is read while holding the helper's lock object; the flag below is read after
        // the lock is released.
        synchronized (services.threadHelper.O8〇oO8〇88) {
            str = services.threadHelper.〇O8;
        }
        boolean flag = services.threadHelper.isEnabled();
        return new BundleEntry(str, flag);
    }
}
