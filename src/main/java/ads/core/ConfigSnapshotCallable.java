package ads.core;

import ads.webview.CacheTrace;
import java.util.concurrent.Callable;

public final class ConfigSnapshotCallable implements Callable {
    public static final ConfigSnapshotCallable INSTANCE = new ConfigSnapshotCallable();

    @Override
    public final Object call() {
        CacheTrace.SignalServices services = CacheTrace.SignalServices.instance;
        String str;
        synchronized (services.threadHelper.O8〇oO8〇88) {
            str = services.threadHelper.〇O8;
        }
        boolean flag = services.threadHelper.〇o〇0O〇0O();
        return new BundleEntry(str, flag);
    }
}
