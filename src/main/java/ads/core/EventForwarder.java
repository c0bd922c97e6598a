/*
 * Binder callback stub that turns page events into calls on four listeners. Start and removal post
 * onResume and onStop to the click callbacks. Finish and show reach the dispatcher as onResult(4)
 * and onShown. Errors call reportError, and resets post onReady2 to the init callbacks. Updates
 * post a TaggedDispatcher2 that wraps the given pair to the reward callbacks. Progress, cancel,
 * scroll and save events are ignored, and no method reads the CallbackBinder argument.
 */
package ads.core;


public final class EventForwarder extends CallbackBinderStub {
    public final ListenerDispatcher2 sourceListener;
    public final InitCallbacks trackListener;
    public final ClickCallbacks sampleListener;
    public final RewardCallbacks errorListener;

    @Override
    public final void onPageStarted(CallbackBinder cb) {
        sampleListener.post(LoadCallback::onResume);
    }

    @Override
    public final void onPageFinished(CallbackBinder cb) {
        // The fixed code 4 is passed on as is; its meaning belongs to ListenerDispatcher2.
        sourceListener.onResult(4);
    }

    @Override
    public final void onPageError(CallbackBinder cb) {
        errorListener.reportError();
    }

    @Override
    public final void onPageReset(CallbackBinder cb) {
        trackListener.post(ReadyListener::onReady2);
    }

    @Override
    public final void onPageRemoved(CallbackBinder cb) {
        sampleListener.post(LoadCallback::onStop);
    }

    @Override
    public final void onPageShown(CallbackBinder cb) {
        sourceListener.onShown();
    }

    @Override
    public final void onPageUpdated(CallbackBinder cb, NameCountPair error) {
        errorListener.post(new TaggedDispatcher2(error));
    }

    @Override
    public final void onPageProgress(CallbackBinder cb, int i) {
    }

    @Override
    public final void onPageCancelled(CallbackBinder cb) {
    }

    @Override
    public final void onPageScrolled(CallbackBinder cb, int i) {
    }

    @Override
    public final void onPageSaved(CallbackBinder cb) {
    }

    public EventForwarder(ListenerDispatcher2 sourceListener, InitCallbacks trackListener, ClickCallbacks sampleListener,
                          RewardCallbacks errorListener) {
        this.sourceListener = sourceListener;
        this.trackListener = trackListener;
        this.sampleListener = sampleListener;
        this.errorListener = errorListener;
    }
}
