package ads.core;

public final class CallbackInvoker implements Listener, EventNotifier, ResultCallback7 {
    public final int kind;
    public final ParcelableInfo info;

    @Override
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdEventListener2) obj).onResult(this.info);
                return;
            case 1:
                ((AdListenerBridge) obj).onResult(this.info);
                return;
            case 2:
                ((ServiceCallbacks) obj).onError(this.info.statusCode);
                return;
            case 3:
                ((InfoCallback) obj).onInfo(this.info);
                return;
            default:
                ((RemoteCallback) obj).onResult(this.info);
                return;
        }
    }

    public CallbackInvoker(ParcelableInfo parcelableInfo, int i) {
        this.kind = i;
        this.info = parcelableInfo;
    }
}
