/*
 * Event callback whose behavior depends on mode. Mode 0 only casts the event to AppEventBridge.
 * Any other mode treats the event as a remote invoker and sends one one-way call that carries a
 * copy of the target's name and value followed by the stored name and tag strings.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.Parcel;

public final class ParcelableWriter implements ResultCallback7 {
    public final CallbackInterface target;
    public final String name;
    public final String tag;
    public final int mode;

    /**
     * All three fields are assigned the same way whatever the mode, and the mode only matters
     * later in onEvent.
     */
    public ParcelableWriter(CallbackInterface callbackInterface, String str, String str2, int i) {
        this.mode = i;
        if (i != 1) {
            this.target = callbackInterface;
            this.name = str;
            this.tag = str2;
            return;
        }
        this.target = callbackInterface;
        this.name = str;
        this.tag = str2;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the event is not an AppEventBridge.
                AppEventBridge adServiceProxy = (AppEventBridge) obj;
                break;
            default:
                CallbackInterface callbackInterface = this.target;
                String str = this.name;
                String str2 = this.tag;
                RemoteInvoker remoteInvoker = (AdServiceProxy4) obj;
                // Assumes the target is a ParcelableStringInt; any other CallbackInterface makes
                // this cast fail.
                ParcelableStringInt parcelableStringInt = (ParcelableStringInt) callbackInterface;
                app.util3.ParcelableStringInt request = new app.util3.ParcelableStringInt(parcelableStringInt.name, parcelableStringInt.value);
                Parcel parcel = remoteInvoker.newRequestParcel();
                // The write order is the parcelable, then name, then tag, and the receiver must
                // read the parcel in that same order.
                ParcelUtils.writeParcelable(parcel, request);
                parcel.writeString(str);
                parcel.writeString(str2);
                // Sends as a one-way call with transaction code 2, so it does not wait for a
                // reply.
                remoteInvoker.transactOneway(2, parcel);
                break;
        }
    }
}
