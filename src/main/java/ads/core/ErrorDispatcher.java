/*
 * Dispatches on kind when handed a listener. Kind 3 casts the listener to ServiceCallback3 and
 * passes the info directly. Any other kind casts it to AdServiceProxy4 and sends the info in a
 * parcel as one-way transaction 4. A listener of the wrong type fails with ClassCastException.
 */
package ads.core;

import android.os.Parcel;

/**
 * Hands an ad's error on to one of AdListenerBridge's listeners; the kind names which: 3 the rewarded ad's
 * callback (it failed to show), 4 the load callback (it failed to load).
 */
public final class ErrorDispatcher implements ResultCallback7 {
    public final ParcelableInfo info;
    public final int kind;

    public ErrorDispatcher(ParcelableInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object listener) {
        if (this.kind == 3) {
            ((ServiceCallback3) listener).onResult(this.info);
            return;
        }
        // Every kind other than 3 takes this path, not only kind 4.
        AdServiceProxy4 proxy = (AdServiceProxy4) listener;
        Parcel parcel = proxy.newRequestParcel();
        ParcelUtils.write(parcel, this.info);
        proxy.transactOneway(4, parcel);
    }
}
