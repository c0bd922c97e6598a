package ads.core;

// An ad of the per-ad graph with the emitters its events go through, its request context and its
// timeout monitor.
public final class EmbeddedAd {
    public final ImpressionEmitter impressionEmitter;
    public final AppEventEmitter appEventEmitter;
    public final FailureEmitter failureEmitter;
    public final LifecycleEmitter lifecycleEmitter;
    public final LoadEmitter loadEmitter;
    public final RequestContext requestContext;
    public final ListenerDispatcher2 videoEmitter;
    public final com.google.android.gms.internal.ads.OO08oo00u3007_2 publisherEmitter;
    public final RewardEmitter rewardEmitter;
    public final TimeoutMonitor timeoutMonitor;

    public EmbeddedAd(ImpressionEmitter impressionEmitter, AppEventEmitter appEventEmitter, FailureEmitter failureEmitter,
            LifecycleEmitter lifecycleEmitter, LoadEmitter loadEmitter, RequestContext requestContext, ListenerDispatcher2 videoEmitter,
            com.google.android.gms.internal.ads.OO08oo00u3007_2 publisherEmitter, RewardEmitter rewardEmitter,
            TimeoutMonitor timeoutMonitor) {
        this.impressionEmitter = impressionEmitter;
        this.appEventEmitter = appEventEmitter;
        this.failureEmitter = failureEmitter;
        this.lifecycleEmitter = lifecycleEmitter;
        this.loadEmitter = loadEmitter;
        this.requestContext = requestContext;
        this.videoEmitter = videoEmitter;
        this.publisherEmitter = publisherEmitter;
        this.rewardEmitter = rewardEmitter;
        this.timeoutMonitor = timeoutMonitor;
    }
}
