/*
 * When a callback is attached, wraps it in a RemoteSessionStub, gives it a SessionConfig built
 * from the pending request's name and context, and registers it with that request's manager.
 */
package ads.core;

import android.content.Context;

import config.SessionConfig;

public final class RequestHandler2 extends RemoteStub3 {

    public final PendingRequest request;

    @Override
    public final void attachCallback(final AdInfoInterface object) {
        var callback = new RemoteSessionStub(object);
        var pending = request;
        var manager = pending.manager;
        var name = pending.name;
        var context = pending.context;
        // A null manager, name or context throws here, before setConfig, so a partly filled
        // request registers nothing.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(manager, StringTable.StringDecoder.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(name, StringTable.StringDecoder.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, StringTable.StringDecoder.decode("", ""));
        callback.setConfig(new SessionConfig(name, context));
        manager.register(callback);
    }

    public RequestHandler2(final PendingRequest request) {
        this.request = request;
    }

}
