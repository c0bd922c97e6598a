/*
 * Resolves the store from the stub when the task runs, not when it is posted. Kind 0 takes the
 * metadata path, and every other value, not just 1, takes the upload-request path.
 */
package app.upload;

/**
 * Runs a call of the measurement binder on the service's worker: kind 0 registers or updates the app
 * (AppServiceStub.onAppBroughtToForeground), kind 1 handles an app launch (AppServiceStub.forwardRequest).
 */
public final class PageTask implements Runnable {
    public final AppServiceStub service;
    public final UploadRequest request;
    public final int kind;

    public PageTask(AppServiceStub service, UploadRequest request, int kind) {
        this.service = service;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppEventStore store = service.appServices;
        if (kind == 0) {
            store.updateAppMetadata(request);
        } else {
            store.handleUploadRequest(request);
        }
    }
}
