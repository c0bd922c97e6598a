/*
 * Builds one DialogCancelHandler from the same six constructor arguments and forwards each button
 * click to its onCancel, so declining follows the cancel path.
 */
package ads.core;

import android.app.Activity;
import android.content.DialogInterface;

import ads.overlay.AdOverlayActivity;

/** The offline opt-in dialog's decline button: declining is handled like cancelling the dialog. */
public final class DialogDeclineHandler implements DialogInterface.OnClickListener {
    public final DialogCancelHandler cancel;

    public DialogDeclineHandler(TaskDatabaseHelper store, String url, RequestFactory2 request, Activity activity,
            StatusCallback adapter, AdOverlayActivity dismissAction) {
        this.cancel = new DialogCancelHandler(store, url, request, activity, adapter, dismissAction);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button this listener is set on ends in the same
        // cancel path with the same dialog.
        this.cancel.onCancel(dialog);
    }
}
