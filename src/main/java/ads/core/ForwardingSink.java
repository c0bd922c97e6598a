package ads.core;

public final class ForwardingSink extends AbstractSink {

    public final AdapterListenerHolder<AdapterType, com.google.android.gms.internal.ads.u3007O8OO_2> listenerHolder;

    public ForwardingSink(AdapterListenerHolder adapterListenerHolder) {
        this.listenerHolder = adapterListenerHolder;
    }

    @Override
    public final void onResult(ParcelableInfo errorInfo) {
        this.listenerHolder.delegate.forwardError(errorInfo);
    }
}
