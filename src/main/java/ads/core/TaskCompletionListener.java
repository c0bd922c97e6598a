/*
 * Success is ignored; a failure is logged with its throwable, the request label appended to a
 * fixed prefix.
 */
package ads.core;

import app.util3.AppLog;

/** Hears the end of a request's signal task: a failed task is logged with the request's ad unit. */
public final class TaskCompletionListener implements ResultCallback15<Object> {
    public final IxroLin component;

    public TaskCompletionListener(IxroLin component) {
        this.component = component;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        // String.valueOf turns a null label into "null" instead of throwing.
        AppLog.warnWithCaller(StringTable.StringDecoder.decode("", "").concat(String.valueOf(this.component.requestInfo.getLabel())), error);
    }
}
