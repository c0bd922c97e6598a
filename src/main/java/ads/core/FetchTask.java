/*
 * Gives a BundleAction future. A real fetch is submitted to the executor at most once, and only
 * while the app-id flag is non-empty and SDK initialisation has started. Every other call gets a
 * result built at once from an empty Bundle and 0.
 */
package ads.core;

import android.os.Bundle;

import app.util3.TaskCallable;

public final class FetchTask implements SignalProvider<BundleAction> {
    public final ListeningExecutorService config;
    public final SdkInitManager settings;
    public final AdapterFactory clock;
    public final StartFlag flag;

    @Override
    public final ExecutableFuture<BundleAction> provide() {
        ConfigValue<String> configValue = ConfigFlags.appIdFlag;
        String str = FlagProvider.current.flagReader.read(configValue);
        int mode = StringUtil.mode;
        // z stays true when the flag value is null or empty, and that blocks the fetch.
        boolean z = true;
        if (str != null) {
            if (!str.isEmpty()) {
                z = false;
            }
        }
        // The started flag is set before submitting, so later calls take the fallback path even
        // while the first task is still running. All three conditions must hold: a non-empty flag,
        // not yet started, and settings.initStarted true.
        if (!(z || this.flag.started.get() || !this.settings.initStarted)) {
            this.flag.started.set(true);
            return this.config.submit(new TaskCallable(this));
        }
        // The fallback value carries an empty Bundle and 0, so callers always receive a future.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new BundleAction(new Bundle(), 0));
    }

    public FetchTask(ListeningExecutorService config, AdapterFactory clock, SdkInitManager settings, StartFlag flag) {
        this.config = config;
        this.clock = clock;
        this.settings = settings;
        this.flag = flag;
    }
}
