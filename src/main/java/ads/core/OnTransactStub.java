/*
 * Decodes incoming binder transactions and runs them against OverlayStubImpl, casting itself to
 * that class, so each concrete subclass must be one. Codes 3 and 7 reply with an interface or
 * null, 4 destroys the stub, and 5 and 6 attach a CallbackBinder with a callback. Unknown codes
 * return false, meaning not handled. Each handled code writes the no-exception header before any
 * reply data.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.util3.AppLog;
import strings.Strings;
import ads.core.CallbackBinder;

public abstract class OnTransactStub extends RemoteInterfaceStub implements PlayerRemote {
    public OnTransactStub() {
        super(Strings.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int transactionId, Parcel parcelIn, Parcel parcelOut, int flags) {
        ServiceCallback5 remoteCallback = null;
        // Stays null unless a case sets it, so the reply carries a null interface when the stub is
        // destroyed or nothing is available.
        IInterface result = null;
        switch (transactionId) {
            case 3:
                OverlayStubImpl adStub = (OverlayStubImpl) this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
                // A destroyed stub logs an error yet still replies normally, with a null
                // interface, instead of failing the call.
                if (adStub.destroyed) {
                    AppLog.error(Strings.decode("", ""));
                } else {
                    result = adStub.adInterface;
                }
                parcelOut.writeNoException();
                ParcelUtils.writeStrongInterface(parcelOut, result);
                break;
            case 4:
                ((OverlayStubImpl) this).destroy();
                parcelOut.writeNoException();
                break;
            case 5:
                CallbackBinder binderWrapper = CallbackBinder.WrapperFactory.asInterface(parcelIn.readStrongBinder());

                // The second binder is optional; a null binder gives a null callback.
                IBinder callbackBinder = parcelIn.readStrongBinder();

                if (callbackBinder == null) {
                    remoteCallback = null;
                } else {
                    // queryLocalInterface returns the object itself when the caller is in the same
                    // process, so a local ServiceCallback5 is used directly; otherwise calls go
                    // through a RemoteCallProxy over the binder.
                    IInterface localInterface = callbackBinder.queryLocalInterface(Strings.decode("", ""));
                    if (localInterface instanceof ServiceCallback5) {
                        remoteCallback = (ServiceCallback5) localInterface;
                    } else {
                        remoteCallback = new RemoteCallProxy(callbackBinder);
                    }
                }
                ((OverlayStubImpl) this).attach(binderWrapper, remoteCallback);
                parcelOut.writeNoException();
                break;
            case 6:
                CallbackBinder attachWrapper = CallbackBinder.WrapperFactory.asInterface(parcelIn.readStrongBinder());

                OverlayStubImpl attachStub = (OverlayStubImpl) this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
                // Code 6 carries no callback in the parcel, so a fresh BinderStub5 is attached
                // after the main-thread check.
                attachStub.attach(attachWrapper, new BinderStub5());
                parcelOut.writeNoException();
                break;
            case 7:
                OverlayStubImpl holderStub = (OverlayStubImpl) this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
                if (holderStub.destroyed) {
                    AppLog.error(Strings.decode("", ""));
                } else {
                    // The holder and its provider may each be null; either case gives a null
                    // reply.
                    OverlayHolder overlayHolder = holderStub.holder;
                    if (overlayHolder != null) {
                        InterfaceProvider provider = overlayHolder.provider;
                        if (provider != null) {
                            result = provider.getInterface();
                        }
                    }
                }
                parcelOut.writeNoException();
                ParcelUtils.writeStrongInterface(parcelOut, result);
                break;
            default:
                return false;
        }
        return true;
    }
}
