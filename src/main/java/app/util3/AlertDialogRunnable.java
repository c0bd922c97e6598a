/*
 * Builds and shows an AlertDialog with the stored message each time it runs. hasTitle picks which
 * decoded title is used, and neutralOnly picks the buttons: either one neutral button, or a
 * positive and negative pair.
 */
package app.util3;

import android.app.AlertDialog;
import android.content.Context;

import app.strings.XorCodec;

public final class AlertDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean hasTitle;
    public final boolean neutralOnly;

    @Override
    public final void run() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.context);
        alertDialog.setMessage(this.message);
        if (this.hasTitle)
            alertDialog.setTitle(XorCodec.decode("", ""));
        else
            alertDialog.setTitle(XorCodec.decode("", ""));

        // Buttons with a null listener only dismiss the dialog, so in neutral-only mode nothing
        // else happens on click.
        if (this.neutralOnly)
            alertDialog.setNeutralButton(XorCodec.decode("", ""), null);
        else {
            // The listener receives this runnable, which gives it the public context and message
            // fields.
            OpenUriClickListener clickListener = new OpenUriClickListener(this);
            alertDialog.setPositiveButton(XorCodec.decode("", ""), clickListener);
            alertDialog.setNegativeButton(XorCodec.decode("", ""), null);
        }

        // create() builds the dialog from the builder's settings, and show() displays it at once.
        alertDialog.create().show();
    }

    public AlertDialogRunnable(Context pContext, String pName, boolean hasTitle, boolean neutralOnly) {
        this.context = pContext;
        this.message = pName;
        this.hasTitle = hasTitle;
        this.neutralOnly = neutralOnly;
    }
}
