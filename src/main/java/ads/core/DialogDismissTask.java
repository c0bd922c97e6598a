package ads.core;

import android.app.AlertDialog;

import ads.overlay.AdOverlayActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class DialogDismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final AdOverlayActivity listener; // May be null

    /**
     * @param dialog The dialog to be dismissed
     * @param timer The timer scheduling this task
     * @param listener Callback for when the dialog is dismissed (can be null)
     */
    public DialogDismissTask(AlertDialog dialog, Timer timer, AdOverlayActivity listener) {
        this.dialog = dialog;
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Dismiss the dialog
        dialog.dismiss();

        // Cancel the timer to prevent additional executions
        timer.cancel();

        // Notify listener if present
        if (listener != null) {
            listener.finishWithTransition();
        }
    }
}
