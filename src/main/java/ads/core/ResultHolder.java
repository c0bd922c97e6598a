package ads.core;

public final class ResultHolder<T> {
    public final Controller primary;
    public final ResultCallback14 secondary;
    public final com.google.android.gms.internal.ads.u3007u3007o08_2 tertiary;

    public ResultHolder(Controller leadMessageProcessor,
                        ResultCallback14 leadMessageCallback,
                        com.google.android.gms.internal.ads.u3007u3007o08_2 loadListener) {
        this.primary = leadMessageProcessor;
        this.secondary = leadMessageCallback;
        this.tertiary = loadListener;
    }
}
