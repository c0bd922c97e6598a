/*
 * Holds two executor services, an untyped object and a lazily computed value, all fixed at
 * construction. The constructor's first executor goes to footer and the second to listeners.
 */
package ads.core;

public final class RequestParams2 {
    public final ListeningExecutorService footer;
    public final Object header;
    public final ListeningExecutorService listeners;
    public final LazyValue<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> options;

    public RequestParams2(ListeningExecutorService listeningExecutorService, ListeningExecutorService listeningExecutorService2, Object adRequestConfigHolder, LazyValue<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> listenerList) {
        this.footer = listeningExecutorService;
        this.listeners = listeningExecutorService2;
        this.header = adRequestConfigHolder;
        this.options = listenerList;
    }
}
