/*
 * Sends URLs straight to an executor, or, while the remote config's locked flag is set, stores
 * them as timestamped payloads inside a database transaction. The list methods call dispatch once
 * per URL, in list order; dispatchAllDefault always uses policy 2.
 */
package ads.core;

import ads.webview.SignalServices;
import app.util3.RunnableTask;

import java.util.Iterator;
import java.util.List;

public final class UrlDispatcher {
    public final RemoteConfig2 listener;
    public final ResponseConfig config;
    public final TaskDatabaseHelper dispatcher;
    public final MessageDispatcher3 executor;

    public final void dispatchAllDefault(final List<String> list) {
        final Iterator<String> iterator = list.iterator();
        while (true) {
            // An empty list dispatches nothing, and the outer loop runs only once.
            while (iterator.hasNext()) {
                this.dispatch(iterator.next(), 2);
            }
            return;
        }
    }

    public final void dispatchAll(final List<String> list, final int n) {
        final Iterator<String> iterator = list.iterator();
        while (true) {
            while (iterator.hasNext()) {
                this.dispatch(iterator.next(), n);
            }
            return;
        }
    }

    /**
     * When unlocked, the policy is not used at all; it is recorded only in the stored payload.
     */
    public final void dispatch(final String url, final int policy) {
        if (!this.listener.locked) {
            // The task runs on the executor, and this method returns without waiting for it.
            this.executor.executor.execute(new RunnableTask(this.executor, url));
            return;
        }
        // The payload holds the current time from the shared build info, the config title, the URL
        // and the policy.
        final BufferedPayload bufferedPayload = new BufferedPayload(SignalServices.instance.buildInfo.currentTimeMillis(), this.config.title, url, policy);
        final TaskDatabaseHelper dispatcher = this.dispatcher;
        dispatcher.runInTransaction(new com.google.android.gms.internal.ads.u30078o00u3007_2(dispatcher, bufferedPayload));
    }

    public UrlDispatcher(final TaskDatabaseHelper dispatcher, final MessageDispatcher3 executor, final RemoteConfig2 listener, final ResponseConfig config) {
        this.listener = listener;
        this.config = config;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }
}
