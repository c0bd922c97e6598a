package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import util.StringDecoder;

public final class RemoteProxy7 extends RemoteInvoker implements IVideoController {
    public RemoteProxy7(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final float getPosition() {
        throw null;
    }

    @Override
    public final float getVolume() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final void setListener(ActionListener actionListener) {
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeInterface(parcel, actionListener);
        transactOneway(8, parcel);
    }

    @Override
    public final ActionListener getListener() {
        Parcel reply = transact(11, newRequestParcel());
        IBinder binder = reply.readStrongBinder();
        ActionListener actionListener = null;
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof ActionListener) {
                actionListener = (ActionListener) localInterface;
            } else {
                actionListener = new AdServiceProxy6(binder);
            }
        }
        reply.recycle();
        return actionListener;
    }
}
