/*
 * A bag of mutable public fields with no constructor logic or checks: every field starts null
 * until something assigns it.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.webview.AdViewHolder;

// The parts a RemoteConfigManager is made from.
public final class ManagerBuilder {
    public Context context;
    public Executor executor;
    public ClickUrlHelper2 store;
    public AdConfigParcel logger;
    public AdViewHolder clock;
    public TaskDatabaseHelper timer;
    public MessageDispatcher3 retry;
    public RequestFactory2 cache;
    public StatusCallback listener;
}
