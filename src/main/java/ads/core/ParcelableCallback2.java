/*
 * Carries a target, a package name and a value, and onEvent hands all three to the receiver obj in
 * the way that kind selects. Kind 0 calls a LoadCallback and kind 1 calls an AdListenerBridge. Any
 * other kind writes the three values into a parcel and sends them through ServiceProxy7 as a
 * one-way transaction with code 2.
 */
package ads.core;

import android.os.Parcel;

public final class ParcelableCallback2 implements Listener, ResultCallback7 {
    public final int kind;
    public final CallbackInterface target;
    public final String packageName;
    public final String value;

    public ParcelableCallback2(CallbackInterface callbackInterface, String str, String str2, int i) {
        this.kind = i;
        // Every branch stores the same three values, so kind matters only later, in onEvent.
        switch (i) {
            case 1:
                this.target = callbackInterface;
                this.packageName = str;
                this.value = str2;
                return;
            case 2:
                this.target = callbackInterface;
                this.packageName = str;
                this.value = str2;
                return;
            default:
                this.target = callbackInterface;
                this.packageName = str;
                this.value = str2;
                return;
        }
    }

    @Override
    public final void onEvent(Object obj) {
        // obj must be the type this kind expects; a receiver of any other type fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CallbackInterface callbackInterface = this.target;
                String str = this.packageName;
                String str2 = this.value;
                ((LoadCallback) obj).onEvent(callbackInterface, str, str2);
                return;
            case 1:
                CallbackInterface callbackInterface2 = this.target;
                String str3 = this.packageName;
                String str4 = this.value;
                ((AdListenerBridge) obj).onEvent(callbackInterface2, str3, str4);
                return;
            default:
                CallbackInterface callbackInterface3 = this.target;
                String str5 = this.packageName;
                String str6 = this.value;
                ServiceProxy7 serviceProxy7 = (ServiceProxy7) obj;
                Parcel newRequestParcel = serviceProxy7.newRequestParcel();
                // The write order (target, then package name, then value) must match the order in
                // which the receiving side reads them.
                ParcelUtils.writeParcelable(newRequestParcel, callbackInterface3);
                newRequestParcel.writeString(str5);
                newRequestParcel.writeString(str6);
                // A one-way call returns without waiting for the remote side to handle it or
                // reply.
                serviceProxy7.transactOneway(2, newRequestParcel);
                return;
        }
    }
}
