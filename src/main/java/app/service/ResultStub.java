/*
 * Binder stub that holds the completion source ServiceStub completes when the service reports
 * back.
 */
package app.service;

import tasks.TaskCompletionSource;

public final class ResultStub extends BaseStub {
    public final TaskCompletionSource callback;

    public ResultStub(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }
}
