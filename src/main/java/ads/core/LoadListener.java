package ads.core;

/** Listens for an ad page to load; the future it was made with is completed by the web view client. */
public final class LoadListener<T> {
    public final T future;

    public LoadListener(T future) {
        this.future = future;
    }
}
