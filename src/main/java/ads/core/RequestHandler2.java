package ads.core;

import android.content.Context;

import checks.Checks;
import config.SessionConfig;
import lombok.val;
import manager.SessionManager;
import requests.PendingRequest;
import session.SessionRequest;

public final class RequestHandler2 extends RemoteCallbackStub {

    public final SessionRequest.Handler request;

    @Override
    public final void attachCallback(final AdInfoInterface object) {
        val callback = new RemoteSessionStub(object);
        val pending = (PendingRequest) request;
        val manager = (SessionManager) pending.manager;
        val name = (String) pending.name;
        val context = (Context) pending.context;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(manager, StringTable.StringDecoder.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(name, StringTable.StringDecoder.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, StringTable.StringDecoder.decode("", ""));
        callback.setConfig(new SessionConfig(name, context));
        manager.register(callback);
    }

    public RequestHandler2(final SessionRequest.Handler request) {
        this.request = request;
    }

}
