/*
 * A Binder proxy for a video controller that sends each call as a request parcel from
 * RemoteInvoker with a fixed transaction code. release, stop, setMuted, setListener and pause are
 * one-way and read no reply. Queries wait for a reply, read one int or binder, then recycle it.
 * Reply ints become booleans by comparing with zero.
 */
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
        // Code 8 carries the listener binder one-way; getListener asks for it back with code 11.
        transactOneway(8, parcel);
    }

    @Override
    public final ActionListener getListener() {
        Parcel reply = transact(11, newRequestParcel());
        IBinder binder = reply.readStrongBinder();
        ActionListener actionListener = null;
        // A null binder yields a null listener. A binder with a matching local ActionListener is
        // returned as is; otherwise it is wrapped in an AdServiceProxy6.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof ActionListener) {
                actionListener = (ActionListener) localInterface;
            } else {
                actionListener = new AdServiceProxy6(binder);
            }
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return actionListener;
    }

    @Override
    public final void release() {
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void stop() {
        transactOneway(2, newRequestParcel());
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel parcel = newRequestParcel();
        // Booleans travel as int 1 or 0, the same form the isReady, isMuted and isPlaying replies
        // are read back in.
        parcel.writeInt(muted ? 1 : 0);
        transactOneway(3, parcel);
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transact(4, newRequestParcel());
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final int getState() {
        Parcel reply = transact(5, newRequestParcel());
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = transact(10, newRequestParcel());
        boolean muted = reply.readInt() != 0;
        reply.recycle();
        return muted;
    }

    @Override
    public final boolean isPlaying() {
        Parcel reply = transact(12, newRequestParcel());
        boolean playing = reply.readInt() != 0;
        reply.recycle();
        return playing;
    }

    @Override
    public final void pause() {
        transactOneway(13, newRequestParcel());
    }
}
