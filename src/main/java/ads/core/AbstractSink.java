/*
 * Unpacks binder transactions for NativeOptions: only code 4 is handled, its parcel is read with
 * ParcelableInfo.CREATOR and handed to notifyEvent.
 */
package ads.core;

import android.os.Parcel;

/** Binder stub of {@link NativeOptions}: transaction 4 carries the event's info parcel to {@link #notifyEvent}. */
public abstract class AbstractSink extends RemoteInterfaceStub implements NativeOptions {
    public AbstractSink() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 4) {
            return false;
        }
        notifyEvent(ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR));
        // Written only after notifyEvent returns, so the caller sees success only once the event
        // was handled.
        reply.writeNoException();
        return true;
    }
}
