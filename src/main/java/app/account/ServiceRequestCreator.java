/*
 * Writes and reads the parcel form of a GetServiceRequest. writeParams emits fields with ids 1 to
 * 8 and 10 to 15 inside one object header. createFromParcel reads the same ids back into locals
 * and passes them to the constructor in id order. The two methods must agree on each id and its
 * type. The reader skips any id it does not know, and that slot stays null, zero or false.
 */
package app.account;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.availability.Feature;
import app.parcel2.ParcelWriter;
import app.parcel3.ParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
    /**
     * flags is passed through to each nested parcelable and array, so their own writeToParcel
     * receives it.
     */
    public static void writeParams(final GetServiceRequest getServiceRequest, final Parcel dest, final int flags) {
        final int beg = ParcelWriter.writeHeader(dest, 20293);
        // Int fields: a header of (4 << 16 | field id), then the value.
        dest.writeInt(262145);
        dest.writeInt(getServiceRequest.version);
        dest.writeInt(262146);
        dest.writeInt(getServiceRequest.serviceId);
        dest.writeInt(262147);
        dest.writeInt(getServiceRequest.apiVersion);
        ParcelWriter.writeString(dest, 4, getServiceRequest.packageName, false);
        ParcelWriter.writeBinder(dest, 5, getServiceRequest.serviceBinder, false);
        ParcelWriter.writeParcelableArray(dest, 6, getServiceRequest.scopes, flags, false);
        ParcelWriter.writeBundle(dest, 7, getServiceRequest.extras, false);
        ParcelWriter.writeParcelable(dest, 8, getServiceRequest.account, flags, false);
        // Id 9 is not written, and the reader has no case for it.
        ParcelWriter.writeParcelableArray(dest, 10, getServiceRequest.features, flags, false);
        ParcelWriter.writeParcelableArray(dest, 11, getServiceRequest.secondaryFeatures, flags, false);
        // 262156, 262157 and 262158 are 0x4000C, 0x4000D and 0x4000E, which are ids 12, 13 and 14;
        // booleans are written as 1 or 0.
        dest.writeInt(262156);
        dest.writeInt(getServiceRequest.hasAccountFlag ? 1 : 0);
        dest.writeInt(262157);
        dest.writeInt(getServiceRequest.flags);
        dest.writeInt(262158);
        dest.writeInt(getServiceRequest.requiresAccount ? 1 : 0);
        ParcelWriter.writeString(dest, 15, getServiceRequest.tokenKey, false);
        ParcelWriter.finishHeader(dest, beg);
    }

    @Override
    public final Object createFromParcel(Parcel p1) {
        // The returned value is the end offset of this object, and fields are read until the
        // position reaches it.
        int beg = ParcelReader.readObjectHeader(p1);
        int f1 = 0;
        int f2 = 0;
        int f3 = 0;
        String f4 = null;
        IBinder f5 = null;
        Scope[] f6 = null;
        Bundle f7 = null;
        Account f8 = null;
        Feature[] f9 = null;
        Feature[] f10 = null;
        boolean f11 = false;
        int f12 = 0;
        boolean f13 = false;
        String f14 = null;
        while (p1.dataPosition() < beg) {
            final int v = p1.readInt();
            // The char cast keeps the low 16 bits, so 262157 selects case 13 and reads the flags
            // int.
            switch ((char) v) {
                default:
                    ParcelReader.skipUnknownField(p1, v);
                    break;
                case 1:
                    f1 = ParcelReader.readInt(p1, v);
                    break;
                case 2:
                    f2 = ParcelReader.readInt(p1, v);
                    break;
                case 3:
                    f3 = ParcelReader.readInt(p1, v);
                    break;
                case 4:
                    f4 = ParcelReader.readString(p1, v);
                    break;
                case 5:
                    f5 = ParcelReader.readStrongBinder(p1, v);
                    break;
                case 6:
                    f6 = ParcelReader.readTypedArray(p1, v, Scope.CREATOR);
                    break;
                case 7:
                    f7 = ParcelReader.readBundle(p1, v);
                    break;
                case 8:
                    f8 = ParcelReader.readParcelable(p1, v, Account.CREATOR);
                    break;
                // The locals shift by one after id 8, so f9 holds id 10 and f14 holds id 15.
                case 10:
                    f9 = ParcelReader.readTypedArray(p1, v, Feature.CREATOR);
                    break;
                case 11:
                    f10 = ParcelReader.readTypedArray(p1, v, Feature.CREATOR);
                    break;
                case 12:
                    f11 = ParcelReader.readBoolean(p1, v);
                    break;
                case 13:
                    f12 = ParcelReader.readInt(p1, v);
                    break;
                case 14:
                    f13 = ParcelReader.readBoolean(p1, v);
                    break;
                case 15:
                    f14 = ParcelReader.readString(p1, v);
            }
        }
        ParcelReader.checkEnd(p1, beg);
        // Arguments are passed in field id order, 1 through 15, with 9 absent.
        return new GetServiceRequest(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new GetServiceRequest[p1];
    }
}
