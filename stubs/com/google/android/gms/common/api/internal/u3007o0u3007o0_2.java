// Stand-in for an obfuscated class of Play services (common.api.internal): the holder of one API for
// the API manager (u3007Ooo_2). It builds the API's client, connects it when a call comes, runs the
// queued calls once the client is connected and fails them with a Status when it can't connect.
// Everything runs on the manager's handler thread.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.api.client.ApiCall;
import app.api.client.ApiKey;
import app.api.client.ClientCallback;
import app.api.client.ListenerKey;
import app.api.client.PendingResultRegistry;
import app.api.client.ReservedHolder;
import app.api.client.TaskRunner;
import app.api.core.Api;
import app.api.core.ApiClient;
import app.api.core.LegacyApiHelper;
import app.availability.ConnectionResult;

public class u3007o0u3007o0_2<O extends Api.ApiOptions> implements LegacyApiHelper.FailureListener, LegacyApiHelper.ConnectionListener {
    /** The manager. */
    public final u3007Ooo_2 O〇;
    /** The API's client. */
    public final Api.Client 〇O8O00oo〇;
    public final ApiKey<O> key;
    /** Calls counted against the connection's metrics limit. */
    public int 〇80o;
    /** The registered listeners. */
    public final Map<ListenerKey<?>, ReservedHolder> OoO08o = new HashMap<>();
    /** The results of the calls run, failed together when the connection is lost. */
    public final PendingResultRegistry registry = new PendingResultRegistry();
    private final LinkedList<ApiCall> queue = new LinkedList<>();
    private boolean connecting;

    public u3007o0u3007o0_2(u3007Ooo_2 manager, ApiClient<O> apiClient) {
        this.O〇 = manager;
        this.key = apiClient.apiKey;
        com.google.android.gms.common.internal.u3007Ooo_2.O8u3007oO8u300788_2 b = apiClient.createClientSettings();
        com.google.android.gms.common.internal.u3007Ooo_2 settings =
                new com.google.android.gms.common.internal.u3007Ooo_2(b.O8〇oO8〇88, b.〇Ooo, b.〇O8, null);
        this.〇O8O00oo〇 = apiClient.api.clientBuilder.buildClient(manager.context, manager.O〇.getLooper(), settings,
                apiClient.options, this, this);
    }

    /** Runs a call now if the client is connected, else queues it and connects. */
    public void run(ApiCall call) {
        if (〇O8O00oo〇.isConnected()) {
            execute(call);
            return;
        }
        queue.add(call);
        if (!connecting) {
            connecting = true;
            〇O8O00oo〇.connect(new ClientCallback(this));
        }
    }

    private void execute(ApiCall call) {
        call.registerListener(registry, 〇O8O00oo〇.requiresSignIn());
        try {
            call.doExecute(this);
        } catch (DeadObjectException e) {
            call.onFailure(new Status(20));
            〇O8O00oo〇.setAccountName("DeadObjectException while running a call");
            〇Ooo(1);
        }
    }

    /** Connected: runs the queued calls. */
    public void O8〇oO8〇88() {
        connecting = false;
        List<ApiCall> calls = new ArrayList<>(queue);
        queue.clear();
        for (ApiCall call : calls) {
            if (!〇O8O00oo〇.isConnected()) {
                queue.add(call);
            } else {
                execute(call);
            }
        }
    }

    /** The connection was suspended: fails the calls that were running on it and connects again for the queued calls. */
    public void 〇Ooo(int cause) {
        connecting = false;
        registry.cancelAll(true, new Status(20));
        if (!queue.isEmpty()) {
            connecting = true;
            〇O8O00oo〇.connect(new ClientCallback(this));
        }
    }

    /** The connection failed: fails every queued call, with the exception where there is one. */
    public void O〇80Oo0O(ConnectionResult result, Exception exception) {
        connecting = false;
        Status status = new Status(new com.google.android.gms.common.ConnectionResult(result.errorCode, result.pendingIntent,
                result.errorMessage), null, 17);
        List<ApiCall> calls = new ArrayList<>(queue);
        queue.clear();
        for (ApiCall call : calls) {
            if (exception != null) {
                call.onException(exception);
            } else {
                call.onFailure(status);
            }
        }
    }

    private boolean onManagerThread() {
        return Looper.myLooper() == O〇.O〇.getLooper();
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (onManagerThread()) {
            O8〇oO8〇88();
        } else {
            O〇.O〇.post(this::O8〇oO8〇88);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (onManagerThread()) {
            〇Ooo(cause);
        } else {
            O〇.O〇.post(new TaskRunner(this, cause));
        }
    }

    @Override
    public void onSignInResult(ConnectionResult result) {
        if (onManagerThread()) {
            O〇80Oo0O(result, null);
        } else {
            O〇.O〇.post(() -> O〇80Oo0O(result, null));
        }
    }
}
