/*
 * Carries a boolean flag, a SignalsService and a second IBinder across a Parcel. The constructor
 * turns the incoming binder into a SignalsService. writeToParcel writes the flag, that service's
 * binder and the extra binder as fields 1, 2 and 3. DualBinderParcelCreator reads the same ids
 * back and calls the constructor, so a round trip rebuilds the service from its binder.
 */
package ads.legacy;

import ads.core.RemoteCallbackStub;
import ads.core.SignalsService;
import ads.core.SignalsServiceProxy;
import app.strings.XorCodec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

@Deprecated
public final class DualBinderParcel extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<DualBinderParcel> CREATOR = new DualBinderParcelCreator();
    public final boolean enabled;
    public final SignalsService binderInterface;
    public final IBinder extraBinder;

    public DualBinderParcel(boolean enabled, IBinder binder, IBinder interfaceBinder) {
        this.enabled = enabled;
        SignalsService remoteInterface;
        // A null binder leaves binderInterface null. Otherwise queryLocalInterface gives the
        // in-process SignalsService when the binder has one attached, and in any other case the
        // binder is wrapped in a SignalsServiceProxy.
        if (binder != null) {
            int code = ads.core.ParcelUtils.MARKER;
            IInterface localInterface = binder.queryLocalInterface(XorCodec.apply("",
                    ""));
            remoteInterface = localInterface instanceof SignalsService ? (SignalsService) localInterface : new SignalsServiceProxy(binder);
        } else {
            remoteInterface = null;
        }
        this.binderInterface = remoteInterface;
        this.extraBinder = interfaceBinder;
    }
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.writeHeader(parcel, 20293);
        // field 1 header (size 4 in the upper half), then the boolean as an int
        parcel.writeInt(262145);
        parcel.writeInt(this.enabled ? 1 : 0);
        // A null binderInterface is written as a null binder instead of calling asBinder on it.
        ParcelWriter.writeBinder(parcel, 2, this.binderInterface == null ? null : this.binderInterface.asBinder(), false);
        ParcelWriter.writeBinder(parcel, 3, this.extraBinder, false);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
