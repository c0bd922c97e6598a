/*
 * Binder stub that forwards results to a ResultCallback: transaction code 1 carries two strings
 * that are passed to notifyResult, and onEvent calls notifyResult directly with the same pair.
 */
package ads.core;

import android.os.Parcel;

import callback.ResultCallback;
import stringtable.StringDecoder;

public final class RemoteCallbackStub extends RemoteInterfaceStub implements EventListener {
    public static final int RESERVED;
    public final ResultCallback delegate;

    static {
        RESERVED = 0;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel reader, Parcel writer, int flags) {
        if (code == 1) {
            // The token is read before the error code, so the sender must write them in that
            // order.
            String token = reader.readString();
            String errorCode = reader.readString();
            delegate.notifyResult(token, errorCode);
            // The no-exception reply is written only after the callback returns.
            writer.writeNoException();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onEvent(String taskId, String status) {
        delegate.notifyResult(taskId, status);
    }

    public RemoteCallbackStub(ResultCallback callback) {
        super(StringDecoder.decode("", ""));
        delegate = callback;
    }
}
