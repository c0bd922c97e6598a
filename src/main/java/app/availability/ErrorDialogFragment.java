package app.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class ErrorDialogFragment extends DialogFragment {
    /**
     * The dialog.
     */
    public Dialog dialog;

    /**
     * The listener for when the dialog is canceled.
     */
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * The alert dialog.
     */
    public Dialog alertDialog;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (dialog == null) {
            setShowsDialog(false);
            if (alertDialog == null)
                alertDialog = new AlertDialog.Builder(getActivity()).create();
            return alertDialog;
        }
        return dialog;
    }

    /**
     * Shows the dialog.
     *
     * @param fragmentManager The fragment manager.
     * @param s               The tag.
     */
    @Override
    public void show(@RecentlyNonNull FragmentManager fragmentManager, String s) {
        super.show(fragmentManager, s);
    }

    /**
     * On cancel.
     *
     * @param dialogInterface The dialog interface.
     */
    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        if (cancelListener != null)
            cancelListener.onCancel(dialogInterface);
    }
}
