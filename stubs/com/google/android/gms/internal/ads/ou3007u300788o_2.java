// Stand-in for an obfuscated class of the ads SDK: the callback of the SDK initialiser's app-id fetch.
// Once the id's adapter list (a JSON string) arrives it has the initialiser (〇8〇0) set up each adapter,
// on the initialiser's lightweight executor (app.util3.RunnableTask, kind 15).
package com.google.android.gms.internal.ads;

import ads.core.ResultCallback15;
import ads.core.SdkInitManager;

import app.util3.RunnableTask;

public final class ou3007u300788o_2 implements ResultCallback15<String> {
    public final SdkInitManager 〇8〇0;

    public ou3007u300788o_2(SdkInitManager manager) {
        this.〇8〇0 = manager;
    }

    @Override
    public void onSuccess(String response) {
        〇8〇0.lightweightExecutor.execute(new RunnableTask(this, response));
    }

    /** Without the list no adapter is set up; the initialiser's own timeout ends the wait. */
    @Override
    public void onFailure(Throwable throwable) {
    }
}
