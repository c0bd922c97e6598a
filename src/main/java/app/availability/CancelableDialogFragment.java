/*
 * Shows either a dialog supplied from outside or, when none is supplied, a fallback AlertDialog
 * that is created once and reused; cancellation is forwarded to an optional listener.
 */
package app.availability;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The error dialog of {@link ErrorDialogFragment} for activities of the support library. */
public class CancelableDialogFragment extends DialogFragment {
    public Dialog providedDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog alertDialog;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (providedDialog == null) {
            // showsDialog is turned off before the fallback is returned, so the fragment stops
            // treating itself as a dialog.
            setShowsDialog(false);
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(requireContext()).create();
            }
            return alertDialog;
        }
        return providedDialog;
    }

    /** Shows the dialog. */
    public void O80(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancellation is forwarded only when a listener is set; otherwise it ends here.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
