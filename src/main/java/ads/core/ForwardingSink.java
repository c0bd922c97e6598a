package ads.core;

/**
 * Passes each error event it receives straight to the listener stored in the holder it was built
 * with.
 */
public final class ForwardingSink extends AbstractSink {

    public final AdapterListenerHolder<Object, com.google.android.gms.internal.ads.u3007O8OO_2> listenerHolder;

    public ForwardingSink(AdapterListenerHolder adapterListenerHolder) {
        this.listenerHolder = adapterListenerHolder;
    }

    @Override
    public final void notifyEvent(ParcelableInfo errorInfo) {
        this.listenerHolder.listener.〇8080(errorInfo);
    }
}
