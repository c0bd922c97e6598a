/*
 * Carries a package name, three flags and a caller Context across a parcel. The constructor
 * unwraps the Context from a binder through CallbackHolder, and writeToParcel wraps it again,
 * writing fields 1 to 5 inside one object header that finishHeader closes. CallerRequestCreator
 * reads the same field ids back.
 */
package app.availability;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

public final class CallerRequest extends AbstractParcelable {
    public final String packageName;
    public final boolean allowTestKeys;
    public final boolean allowNonGoogle;
    public final Context callerContext;
    public final boolean allowPlatform;
    public static final Parcelable.Creator<CallerRequest> CREATOR = new CallerRequestCreator();
    public CallerRequest(String packageName, boolean allowTestKeys, boolean allowNonGoogle, IBinder iBinder, boolean allowPlatform) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.allowNonGoogle = allowNonGoogle;
        // The binder becomes an interface through WrapperFactory, and the object
        // CallbackHolder.get returns is cast to Context, so it must be one.
        callerContext = (Context) CallbackHolder.get(CallbackBinder.WrapperFactory.asInterface(iBinder));
        this.allowPlatform = allowPlatform;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, packageName, false);
        // i2 holds the int written for allowPlatform: it starts at 1 and is cleared only when the
        // flag is false.
        int i2 = 1;
        // inline field headers: (size 4 << 16) | field id
        parcel.writeInt(262146);
        parcel.writeInt(allowTestKeys ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(allowNonGoogle ? 1 : 0);
        // Field 4 is a binder wrapping callerContext in a new CallbackHolder.
        ParcelWriter.writeBinder(parcel, 4, new CallbackHolder<>(callerContext), false);
        // 262149 is 262144 plus 5, the header for field 5.
        parcel.writeInt(262149);
        if (!allowPlatform) {
            i2 = 0;
        }
        parcel.writeInt(i2);
        // finishHeader needs the position that writeHeader returned.
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
