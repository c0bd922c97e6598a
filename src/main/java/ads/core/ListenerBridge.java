package ads.core;

/**
 * Forwards ad events through AdEventForwarder and turns result, data, pause and init events into
 * callbacks passed to the RewardCallbacks listener through o〇8oo〇O8; onReady calls the listener's
 * flush instead.
 */
public class ListenerBridge extends AdEventForwarder {

    /**
     * очередь, в которую пересылаются события
     */
    public final RewardCallbacks listener;

    public ListenerBridge(
            InitCallbacks initListener,
            LoadCallbacks loadListener,
            AdSource2 activeListener,
            ClickCallbacks appEventListener,
            ActionBroadcaster iccListener,
            TimedFutureTask timedFutureTask,
            EventReporter reporter,
            com.google.android.gms.internal.ads.OO08oo00u3007_2 resultHolder,
            ListenerDispatcher2 loadDispatcher,
            RewardCallbacks listener,
            ResultCallbacks debugListener
    ) {
        // The base constructor takes these in a different order from this constructor:
        // resultHolder and loadDispatcher swap places, and timedFutureTask goes last.
        super(initListener,
                loadListener,
                activeListener,
                appEventListener,
                iccListener,
                reporter,
                loadDispatcher,
                resultHolder,
                debugListener,
                timedFutureTask);
        this.listener = listener;
    }

    /**
     * Все события переводить в типизированную очередь
     */
    @Override
    public final void onResult(AdInfo info) {
        // A NameCountPair is built from the AdInfo's name and count, so the listener gets the same
        // TaggedDispatcher2 wrapper that onData sends.
        listener.o〇8oo〇O8(
                new TaggedDispatcher2(new NameCountPair(info.getName(),
                info.getCount())));
    }

    @Override
    public final void onData(NameCountPair nameCountPair) {
        listener.o〇8oo〇O8(new TaggedDispatcher2(nameCountPair));
    }


    @Override
    public final void onPause() {
        // Pause and init both pass the same VoidCallback::invoke reference, so the callback alone
        // does not show which event it came from.
        listener.o〇8oo〇O8(VoidCallback::invoke);
    }

    @Override
    public final void onReady() {
        // Nothing is queued here; the listener's flush is called instead.
        listener.flush();
    }

    @Override
    public final void onInit() {
        listener.o〇8oo〇O8(VoidCallback::invoke);
    }
}
