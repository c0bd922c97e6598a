/*
 * Ad loader that builds an AdTask from itself, the component pair and the config, submits it to a
 * TrackingExecutor and returns the resulting future. canLoad accepts only when the first
 * component's ad params carry an overlay and the wrapped policy loader also accepts. The factory,
 * clock and scheduled executor are public fields that AdTask can reach through this instance.
 */
package ads.core;

import ads.clicks.AdTask;
import java.util.concurrent.ScheduledExecutorService;
import app.util5.Clock;

public final class RetryScheduler2 implements AdLoader6<AdRendererBase> {

    public final IxroLinFactory requestFactory;
    public final AdLoader6<AdRendererBase> policy;
    public final Clock clock;
    public final ScheduledExecutorService executor;
    public final TrackingExecutor taskRunner;

    @Override
    public final ExecutableFuture<AdRendererBase> loadAd(ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        AdTask task = new AdTask(this, componentPair, remoteConfig2);
        return this.taskRunner.submit(task);
    }

    @Override
    public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        // The cast expects first.adParams to be an AdResponseParams, and the overlay check runs
        // first, so the policy is consulted only when an overlay exists.
        if (((AdResponseParams)componentPair.first.adParams).getOverlay() != null && this.policy.canLoad(componentPair, remoteConfig2)) {
            return true;
        }
        return false;
    }
    
    public RetryScheduler2(IxroLinFactory ixroLinFactory, AdLoader6<AdRendererBase> retryPolicy, Clock clock, ScheduledExecutorService scheduledExecutorService, TrackingExecutor trackingExecutor) {
        this.requestFactory = ixroLinFactory;
        this.policy = retryPolicy;
        this.clock = clock;
        this.executor = scheduledExecutorService;
        this.taskRunner = trackingExecutor;
    }
}
