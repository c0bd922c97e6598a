/*
 * Collects header values and sends an ActionRunnable holding this dispatcher to the executor held
 * by its ExecutorContext.
 */
package ads.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskDispatcher {
    public final ExecutorContext executor;
    public final Map<String, String> headers;

    public TaskDispatcher(ExecutorContext obj) {
        executor = obj;
        // A ConcurrentHashMap lets headers be added while a dispatched task reads them, and it
        // throws NullPointerException on a null key or value.
        headers = new ConcurrentHashMap<>();
    }

    public final TaskDispatcher addHeader(final ResponseConfig obj) {
        // The title is stored under one decoded key, so each call replaces the previous value; the
        // method returns this for chaining.
        headers.put(StringTable.StringDecoder.decode("", ""), obj.title);
        return this;
    }

    public final void dispatch() {
        executor.executor.execute(new ActionRunnable(this));
    }
}
