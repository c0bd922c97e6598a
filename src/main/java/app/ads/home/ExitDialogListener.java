/*
 * Closes the app when the dialog button is pressed, through one shared INSTANCE that holds no
 * state.
 */
package app.ads.home;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Iterator;

import app.strings.XorCodec;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public static final ExitDialogListener INSTANCE = new ExitDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed first. Then every activity in ActivityUtils' list finishes with
        // no transition animation, and System.exit(0) ends the process.
        dialogInterface.dismiss();
        Iterator iterator = com.blankj.utilcode.util.ActivityUtils.getActivityList().iterator();
        while (iterator.hasNext()) {
            Activity activity = (Activity) iterator.next();
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        System.exit(0);
        throw new RuntimeException(XorCodec.decode("", ""));
    }
}
