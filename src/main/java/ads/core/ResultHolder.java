package ads.core;

public final class ResultHolder<T> {
    public final Controller primary;
    public final ResultCallback14 secondary;
    public final SourceEventForwarder<T> tertiary;
    /** Where a load error of this holder's source goes (config.listener), once its owner sets one. */
    public ErrorRoute config;

    /** The route of a load error: its listener. */
    public static final class ErrorRoute {
        public ErrorListener listener;
    }

    /** Told of a load error. */
    public interface ErrorListener {
        void handle(ParcelableInfo error);
    }

    public ResultHolder(Controller leadMessageProcessor,
                        ResultCallback14 leadMessageCallback,
                        SourceEventForwarder<T> loadListener) {
        this.primary = leadMessageProcessor;
        this.secondary = leadMessageCallback;
        this.tertiary = loadListener;
    }
}
