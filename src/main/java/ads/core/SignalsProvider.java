package ads.core;

public abstract class SignalsProvider {
    public abstract ForwardingAdapter getStorage();

    public abstract AdController getSignalsSource();

    public abstract ListenerDispatcher2 getNetworkSource();

    public abstract com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2 getRequestSource();

    // The per-ad graph's emitters and the ads it builds.
    public abstract ImpressionEmitter impressionEmitter();

    public abstract FullScreenAd fullScreenAd();

    public abstract EmbeddedAd embeddedAd();

    public abstract ClickEmitter clickEmitter();

    public abstract FailureEmitter failureEmitter();

    public abstract MetadataEmitter metadataEmitter();

    /** The listeners told of the shown ad's lifecycle (the ad session's). */
    public abstract ListenerRegistry4 getListeners();

}
