/*
 * Answers binder transactions by code: 1 writes the name, 2 the id and 3 the typed list of
 * entries, each after the no-exception marker. Any other code returns false, meaning the
 * transaction was not handled. The getters read the held info on every call.
 */
package ads.core;

import android.os.Parcel;

import java.util.List;

import stringtable.StringDecoder;

/**
 * The local side of {@link StringSource} (read by {@link RemoteStringProxy}): serves the adapter name,
 * the response id and the adapter entries of a loaded ad's {@link ExceptionInfo}.
 */
public final class ResponseInfoSource extends RemoteInterfaceStub implements StringSource {
    public final ExceptionInfo info;

    public ResponseInfoSource(ExceptionInfo info) {
        super(StringDecoder.decode("", ""));
        this.info = info;
    }

    @Override
    public final String getName() {
        // With no info, all three getters return null instead of throwing.
        return this.info == null ? null : this.info.name;
    }

    @Override
    public final String getDescription() {
        return this.info == null ? null : this.info.id;
    }

    @Override
    public final List<MessageParcel> getItems() {
        return this.info == null ? null : this.info.getEntries();
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // The no-exception marker must come before the value, so the reading side can
                // check for a remote exception before it reads the reply.
                reply.writeNoException();
                reply.writeString(getName());
                return true;
            case 2:
                reply.writeNoException();
                reply.writeString(getDescription());
                return true;
            case 3:
                reply.writeNoException();
                // Parcel writes a null list as length -1, so the reader gets null back.
                reply.writeTypedList(getItems());
                return true;
            default:
                return false;
        }
    }
}
