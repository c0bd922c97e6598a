/*
 * Client-side Binder proxy for a remote session service. Each method builds a request parcel,
 * writes its arguments in a fixed order and sends it under its own transaction code. Methods with
 * no result use one-way calls and return without waiting. Those returning a session binder, a flag
 * or an id block on transact and read the reply. The write order in each method must match what
 * the service reads for that code, so adding or reordering fields breaks the protocol.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.account.ParcelServiceHelper;
import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;

public final class AdServiceProxy extends RemoteInvoker implements RemoteSession {
    public AdServiceProxy(IBinder remote) {
        // Passes the remote binder and a string from the string table to the base class.
        super(remote, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void unregisterListener(CallbackBinder listener) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, listener);
        // Sent one-way under code 4, so the call returns before the service has removed the
        // listener.
        transactOneway(4, data);
    }

    @Override
    public final void swapListener(CallbackBinder source, CallbackBinder target) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, source);
        ParcelUtils.writeBinder(data, target);
        transactOneway(8, data);
    }

    @Override
    public final CallbackBinder openSession(String sessionId, CallbackBinder client,
                                                       String adUnitId, String publisherId, String subscriberId,
                                                       String appInfo, String channel, String adType,
                                                       String trackingId) {
        Parcel data = newRequestParcel();
        data.writeString(sessionId);
        ParcelUtils.writeBinder(data, client);
        // The third and fourth string slots carry an empty string and a fixed table string where
        // the adUnitId and publisherId arguments would go, and the sixth slot carries a fixed
        // string where appInfo would go.
        data.writeString("");
        data.writeString(StringTable.StringDecoder.decode("", ""));
        data.writeString(subscriberId);
        data.writeString(StringTable.StringDecoder.decode("", ""));
        data.writeString(channel);
        data.writeString(adType);
        data.writeString(trackingId);
        // Blocking call under code 11; the helper turns the binder in the reply into the returned
        // CallbackBinder.
        Parcel reply = transact(11, data);
        return ParcelServiceHelper.readInterface(reply);
    }

    @Override
    public final CallbackBinder resumeSession(String sessionId, CallbackBinder client,
                                                         String adUnitId, String publisherId, String subscriberId,
                                                         String appInfo, String channel, String adType,
                                                         String trackingId) {
        Parcel data = newRequestParcel();
        data.writeString(sessionId);
        ParcelUtils.writeBinder(data, client);
        data.writeString("");
        data.writeString(StringTable.StringDecoder.decode("", ""));
        data.writeString(subscriberId);
        // Unlike openSession, the sixth slot here carries the caller's appInfo, and the request
        // goes out under code 10.
        data.writeString(appInfo);
        data.writeString(channel);
        data.writeString(adType);
        data.writeString(trackingId);
        Parcel reply = transact(10, data);
        return ParcelServiceHelper.readInterface(reply);
    }

    @Override
    public final void closeSession(CallbackBinder listener) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, listener);
        transactOneway(7, data);
    }

    @Override
    public final boolean isSessionActive(CallbackBinder listener) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, listener);
        Parcel reply = transact(2, data);
        // Any nonzero int in the reply means active, and the reply is recycled only after the
        // value has been read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getSessionId() {
        Parcel reply = transact(6, newRequestParcel());
        String sessionId = reply.readString();
        reply.recycle();
        return sessionId;
    }

    @Override
    public final void transferSession(CallbackBinder from, CallbackBinder to) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, from);
        ParcelUtils.writeBinder(data, to);
        transactOneway(5, data);
    }
}
