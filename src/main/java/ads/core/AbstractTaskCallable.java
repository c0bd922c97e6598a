package ads.core;

/**
 * A call of the ads client API that can be served three ways: by a local stand-in ({@link #get}),
 * through the remotely loaded module ({@link #loadAd}) or through the client service ({@link #runWithBuilder}).
 */
public abstract class AbstractTaskCallable {
    public abstract Object get();

    public abstract Object loadAd();

    public abstract Object runWithBuilder(AppServiceInterface appService);
}
