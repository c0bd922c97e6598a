/*
 * Dismisses the dialog on every press. which is fixed when the listener is made, and any value
 * other than 1 does nothing more.
 */
package app.dialog

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import brasalio.CKNS
import kotlinx.coroutines.launch

/**
 * Buttons of the reconnect dialog of the server list: [which] 1 (confirm) closes the list and
 * asks home to reconnect to the picked server; 0 (cancel) closes the dialog.
 */
class DisconnectDialogClickListener(val activity: CKNS, val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
        if (which == 1) {
            activity.finish()
            // The coroutine runs on the activity's lifecycleScope right after finish, so it is
            // cancelled once the activity is destroyed.
            activity.lifecycleScope.launch(block = DisconnectEventCoroutine(activity))
        }
    }
}
