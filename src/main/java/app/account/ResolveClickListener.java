package app.account;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

import app.strings.XorCodec;

/** A dialog button that sends the user on to resolve a problem, then closes the dialog. */
public abstract class ResolveClickListener implements DialogInterface.OnClickListener {
    public abstract void redirect();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            redirect();
        } catch (ActivityNotFoundException e) {
            Log.e(XorCodec.decode("", ""), XorCodec.decode("", ""), e);
        } finally {
            dialog.dismiss();
        }
    }
}
