package ads.core;

public final class ActionConsumer implements Listener, ResultCallback7 {
    public final int kind;
    public final ParcelableInfo target;

    public ActionConsumer(ParcelableInfo parcelableInfo, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = parcelableInfo;
                return;
            case 3:
                this.target = parcelableInfo;
                return;
            default:
                this.target = parcelableInfo;
                return;
        }
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResultListener) obj).onResult(this.target);
                return;
            case 1:
                ((AppEventBridge) obj).onResult(this.target);
                return;
            case 2:
                ((ServiceCallbacks) obj).onEvent(this.target);
                return;
            default:
                ((ServiceCallback3) obj).onProgress(this.target.statusCode);
                return;
        }
    }
}
