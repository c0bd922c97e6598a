/*
 * Click listener for IntentActivityRequest instances: it launches the request's intent for a
 * result, logs when no activity handles it and always dismisses the dialog.
 */
package app.account;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.strings.XorCodec;

public abstract class ResultWrapper implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			// Any other subclass fails this cast with an uncaught ClassCastException, although the
			// finally block still dismisses the dialog.
			IntentActivityRequest request = (IntentActivityRequest) this;
			Intent intent = request.intent;
			if (intent != null) {
				request.activity.startActivityForResult(intent, request.requestCode);
			}
		} catch (ActivityNotFoundException e) {
			boolean isEmulator = Build.FINGERPRINT.contains(XorCodec.decode("", ""));
			String msg = isEmulator ? XorCodec.decode("", "") : XorCodec.decode("", "");
			Log.e(XorCodec.decode("", ""), msg, e);
		} finally {
			dialog.dismiss();
		}
	}
}
