/*
 * Forwards completion to result listeners on top of ListenerBridge, which receives all eleven
 * callback groups. The same ResultCallbacks instance is also kept here so that onComplete can
 * reach it directly.
 */
package ads.core;

public final class AdEventHandler extends ListenerBridge {
	public final ResultCallbacks callbacks;

    public AdEventHandler(InitCallbacks initCallbacks, LoadCallbacks loadCallbacks, AdSource2 errorCallbacks, ClickCallbacks clickCallbacks, ActionBroadcaster runTask, TimedFutureTask timedFutureTask, EventReporter eventReporter, com.google.android.gms.internal.ads.OO08oo00u3007_2 oO08oo00u3007_2, ListenerDispatcher2 listenerDispatcher, RewardCallbacks lifecycleCallbacks, ResultCallbacks callbacks) {
        super(initCallbacks, loadCallbacks, errorCallbacks, clickCallbacks, runTask, timedFutureTask, eventReporter, oO08oo00u3007_2, listenerDispatcher, lifecycleCallbacks, callbacks);
        this.callbacks = callbacks;
    }

	@Override
	public final void onComplete() {
		// Every listener held by callbacks is handed onResult through dispatch.
		callbacks.dispatch(ResultListener::onResult);
	}
}
