/*
 * Runnable that runs one database upload through an UploadController's service client. It passes
 * the callback only when flag is false, then calls scheduleUpload() on the same controller.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

import strings.Strings;

public final class CallbackTask
implements Runnable {
    public final UploadController task;
    public final UploadRequest options;
    public final boolean flag;
    public final ValueParcel callback;

    @Override
    public final void run() {
        UploadController task = this.task;
        ClientCallback analyticsService = task.serviceClient;
        // Without a client nothing is uploaded or scheduled, and only an error is logged.
        if (analyticsService == null) {
            task.context.getLogger().error.log(Strings.decode("", ""));
            return;
        }
        Preconditions.checkNotNull(this.options);
        this.task.uploadFromDatabase(analyticsService, this.flag ? null : this.callback, this.options);
        this.task.scheduleUpload();
    }

    public CallbackTask(UploadController uploadController, UploadRequest uploadRequest, boolean bl, ValueParcel valueParcel) {
        this.task = uploadController;
        this.options = uploadRequest;
        this.flag = bl;
        this.callback = valueParcel;
    }
}
