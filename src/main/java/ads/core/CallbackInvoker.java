/*
 * Delivers one ParcelableInfo to a listener object; kind chooses which listener type the object is
 * cast to and which of its methods receives the info.
 */
package ads.core;

import android.os.RemoteException;

public final class CallbackInvoker implements Listener, EventNotifier, ResultCallback7 {
    public final int kind;
    public final ParcelableInfo info;

    @Override
    public final void onEvent(Object obj) {
        // Kinds 0 to 3 pick fixed listener types, and any other value, negatives included, casts
        // to RemoteCallback; an object of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((AdEventListener2) obj).onResult(this.info);
                return;
            case 1:
                ((AdListenerBridge) obj).onResult(this.info);
                return;
            case 2:
                // Only kind 2 passes just the statusCode, and its RemoteException leaves
                // undeclared through sneakyThrow.
                try {
                    ((ServiceCallbacks) obj).onError(this.info.statusCode);
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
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

    // Hands a binder call's exception on undeclared (callIfPresent, the caller, logs it).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
