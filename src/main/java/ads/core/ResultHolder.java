package ads.core;

public final class ResultHolder<T> {
    public final Controller primary;
    public final ResultCallback14 secondary;
    public final SourceEventForwarder<T> tertiary;

    public ResultHolder(Controller leadMessageProcessor,
                        ResultCallback14 leadMessageCallback,
                        SourceEventForwarder<T> loadListener) {
        this.primary = leadMessageProcessor;
        this.secondary = leadMessageCallback;
        this.tertiary = loadListener;
    }
}
