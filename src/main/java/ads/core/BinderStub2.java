/*
 * Server side of a Binder interface for flag lookups. asInterface gives callers either the
 * in-process FlagService or a RemoteServiceProxy8 around the binder. handleTransaction decodes
 * each incoming call by its code, reads one string argument, invokes the matching abstract
 * FlagService method, then writes a no-exception header and the result into the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.strings.Strings;

public abstract class BinderStub2 extends RemoteInterfaceStub implements FlagService {
    /**
     * A null binder yields null. A local match is returned directly without marshalling; otherwise
     * calls go through the proxy.
     */
    public static FlagService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(Strings.XorCodec.decode("", ""));
        if (queryLocalInterface instanceof FlagService) {
            return (FlagService) queryLocalInterface;
        }
        return new RemoteServiceProxy8(iBinder);
    }

    /**
     * Passes the same decoded descriptor that asInterface queries, so both sides name the
     * interface the same way.
     */
    public BinderStub2() {
        super(Strings.XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        boolean z;
        if (i == 1) {
            AdServiceInterface flagConfig = getFlagConfig(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.write(parcel2, flagConfig);
            return true;
        } else if (i == 2) {
            boolean isFlagEnabled = isFlagEnabled(parcel.readString());
            parcel2.writeNoException();
            ClassLoader classLoader = ParcelUtils.classLoader;
            parcel2.writeInt(isFlagEnabled ? 1 : 0);
            return true;
        } else if (i == 3) {
            AdService2 flagHandle = getFlagHandle(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.write(parcel2, flagHandle);
            return true;
        } else if (i == 4) {
            boolean isFlagSet = isFlagSet(parcel.readString());
            parcel2.writeNoException();
            ClassLoader classLoader2 = ParcelUtils.classLoader;
            if (isFlagSet) {
                z = true;
            } else {
                z = false;
            }
            parcel2.writeInt(z ? 1 : 0);
            return true;
        } else {
            return false;
        }
    }
}
