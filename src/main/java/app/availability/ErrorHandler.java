/*
 * Handles messages on a looper: message code 1 asks PlayServicesErrorHelper for the Play services
 * status and, when the user can resolve that status, posts a notification whose PendingIntent
 * comes from the same helper. Any other message code is only logged as a warning.
 */
package app.availability;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.handler.BaseHandler;
import app.strings.XorCodec;
import app.support.util.LogTaggedStringUtils;

@SuppressLint("HandlerLeak")
public final class ErrorHandler extends BaseHandler {

    public final PlayServicesErrorHelper listener;
    public final Context appContext;

    public ErrorHandler(PlayServicesErrorHelper helper, Context context) {
        // Uses the constructing thread's looper, or the main looper when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        listener = helper;
        // The application context is kept rather than the context passed in.
        appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i == 1) {
            int status = listener.getPlayServicesStatus(appContext);
            int versionCode = PlayServicesUtil.servicesVersionCode;
            // Statuses the user can resolve.
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                // Each notification's PendingIntent is created with request code 0.
                listener.postNotification(appContext, status, null,
                        listener.createPendingIntent(appContext, status, 0, XorCodec.decode("", "")));
                return;
            } else {
                return;
            }
        } else {
            StringBuilder builder = new StringBuilder(50);
            // The warning text includes the unexpected what value.
            Log.w(LogTaggedStringUtils.appendLabeledIntThenString("", "", builder, i, "", ""), builder.toString());
        }
    }
}
