/*
 * Shows an opt-in dialog, posts a notification whose tap and dismiss intents both target
 * AdService, handles those intents when they come back, and records each step as an offline ping.
 * sendReport is the shared path for every report. The offlineOptIn flag decides whether the fields
 * go into a StatusEvent encoded by eventEncoder or into dispatcher headers formatted by the
 * executor's serializer. Either way, the resulting string is stored as an OfflinePing inside a
 * database transaction. onResponse posts the notification, and onIntent tries to launch the
 * placement id, reports the outcome and then updates the stored entry for logId.
 */
package ads.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.ads.AdService;
import com.lightning.fast.speed.vpn.R;

import java.util.HashMap;
import java.util.Map;

import ads.overlay.AdOverlayActivity;
import ads.webview.SignalServices;
import app.strings.Strings;
import app.util3.IAdInspectorService;
import app.util5.VersionUtils;
import androidx.core.app.NotificationCompat;
import app.util3.AppLog;

/**
 * Shows the offline opt-in dialog and notification, handles the user's response to the
 * notification and reports the results.
 */
public final class OfflineOptInHandler extends RemoteStub2 {
    public final RequestFactory2 requestFactory;
    public final StatusCallback eventEncoder;
    public final TaskDatabaseHelper databaseHelper;
    public final SyncCallback callback;
    /**
     * Context kept from construction: onIntent uses it throughout, while onResponse builds its
     * notification with the binder's context but reports with this one.
     */
    public final Context context;

    public OfflineOptInHandler(Context context, TaskDatabaseHelper databaseHelper,
                        SyncCallback callback, RequestFactory2 requestFactory,
                        StatusCallback eventEncoder) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.callback = callback;
        this.databaseHelper = databaseHelper;
        this.eventEncoder = eventEncoder;
        // Registration with AdService comes after every field is assigned, so the registered
        // instance is fully initialized.
        AdService.register(this);
    }


    /**
     * Static, so it needs no handler instance; confirm, decline and cancel each get their own
     * listener built from the same helper, placement id, factory, activity and encoder, and only
     * the confirm listener also gets the debug service, logId and resources.
     */
    public static void showOptInDialog(Activity activity, AdOverlayActivity dialogActivity,
                                IAdInspectorService debugLogService, TaskDatabaseHelper databaseHelper, RequestFactory2 requestFactory,
                                StatusCallback eventEncoder, String placementId, String logId) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, SignalServices.instance.sdkHelper.getDialogTheme());
        // Resources may be null; each title, message and button label then falls back to a decoded
        // string, so the dialog is still shown.
        Resources resources = SignalServices.instance.cacheProvider.getResources();
        builder
                .setTitle(
                        resources == null ? Strings.decode("","") : resources.getString(R.string.offline_opt_in_title))
                .setMessage(
                        resources == null ? Strings.decode("","")
                                : resources.getString(R.string.offline_opt_in_message))
                .setPositiveButton(
                        resources == null ? Strings.decode("","")
                                : resources.getString(R.string.offline_opt_in_confirm),
                        new OptInDialogListener(
                                requestFactory,
                                activity,
                                eventEncoder,
                                databaseHelper, placementId, debugLogService, logId, resources, dialogActivity))
                .setNegativeButton(
                        resources == null ? Strings.decode("","")
                                : resources.getString(R.string.offline_opt_in_decline),
                        new DialogDeclineHandler(databaseHelper, placementId, requestFactory, activity, eventEncoder,
                                dialogActivity))
                .setOnCancelListener(
                        new DialogCancelHandler(databaseHelper, placementId, requestFactory, activity, eventEncoder,
                                dialogActivity));
        builder.create().show();
    }

    /**
     * Reports with an empty extra map, so only the base fields built in sendReport are included.
     */
    public static void logOfflineEvent(Context context, RequestFactory2 requestFactory,
                                StatusCallback eventEncoder, TaskDatabaseHelper databaseHelper, String placementId,
                                String logId) {
        sendReport(context, requestFactory, eventEncoder, databaseHelper, placementId, logId,
                new HashMap<>());
    }

    public static void sendReport(Context context, RequestFactory2 requestFactory,
                                   StatusCallback eventEncoder, TaskDatabaseHelper databaseHelper, String placementId,
                                   String logId, Map<String, String> parameters) {
        String responseBody;

        // The flag picks one of two payload formats; both carry the same base fields, placement
        // id, a value chosen by viewReporter and a timestamp, plus the caller's parameters.
        boolean enableFlatbuffer = FlagStore.flags.reader.get(FlagKeys.offlineOptIn);

        if (enableFlatbuffer) {
            StatusEvent statusEvent = StatusEvent.create(logId);
            statusEvent.params.put(Strings.decode("",""), placementId);
            // The result of viewReporter.〇o〇0O〇0O(context) selects one of two decoded values.
            statusEvent.params.put(
                    Strings.decode("",""),
                    !SignalServices.instance.viewReporter.〇o〇0O〇0O(context)
                            ? Strings.decode("","")
                            : Strings.decode("",""));
            statusEvent.params.put(
                    Strings.decode("",""),
                    String.valueOf(SignalServices.instance.buildInfo.currentTimeMillis()));
            // Caller parameters are written after the base entries.
            for (Map.Entry<String, String> param : parameters.entrySet()) {
                statusEvent.params.put(param.getKey(), param.getValue());
            }

            // The encoded StatusEvent becomes the stored body; in this format logId names the
            // event instead of appearing as a field.
            responseBody = eventEncoder.describeStatus(statusEvent);
        } else {
            TaskDispatcher dispatcherBuilder = requestFactory.createDispatcher();
            dispatcherBuilder.headers.put(
                    Strings.decode("",""), placementId);
            // In the header format logId is an ordinary entry, unlike the StatusEvent format where
            // it names the event.
            dispatcherBuilder.headers.put(
                    Strings.decode("",""), logId);
            dispatcherBuilder.headers.put(
                    Strings.decode("",""),
                    !SignalServices.instance.viewReporter.〇o〇0O〇0O(context)
                            ? Strings.decode("","")
                            : Strings.decode("",""));
            dispatcherBuilder.headers.put(
                    Strings.decode("",""),
                    String.valueOf(SignalServices.instance.buildInfo.currentTimeMillis()));

            for (Map.Entry<String, String> param : parameters.entrySet()) {
                dispatcherBuilder.headers.put(param.getKey(), param.getValue());
            }

            // The whole header map is formatted into one string by the dispatcher's executor
            // chain.
            responseBody = dispatcherBuilder.executor.serializer.formatter.format(dispatcherBuilder.headers);
        }

        OfflinePing payload = new OfflinePing(
                SignalServices.instance.buildInfo.currentTimeMillis(),
                placementId, responseBody, 2);

        // Nothing is sent here; the ping is only written through the helper's transaction runner.
        databaseHelper.runInTransaction(
                new com.google.android.gms.internal.ads.u30078o00u3007_2(databaseHelper, payload));
    }

    @Override
    public final void onResponse(CallbackBinder binder, String placementId, String logId) {
        // The notification is built with the context carried by the binder, not the stored field.
        Context context = (Context) CallbackHolder.unwrap(binder);

        // NotificationChannel exists only from API 26, so older versions skip this step; it
        // creates a low-importance channel without a badge.
        if (VersionUtils.isOreoOrLater()) {
            NotificationChannel channel =
                    new NotificationChannel(
                            Strings.decode("",""),
                            Strings.decode("",""),
                            NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // The open intent carries logId and placementId; the dismiss intent below carries only
        // logId, so getStringExtra for the placement key returns null when onIntent receives it.
        final Intent openIntent = new Intent();
        openIntent.setClass(context, AdService.class);
        openIntent.setAction(Strings.decode("",""));
        openIntent.putExtra(
                Strings.decode("",""),
                Strings.decode("",""));
        openIntent.putExtra(Strings.decode("",""), logId);
        openIntent.putExtra(Strings.decode("",""), placementId);

        // Both pending intents are one-shot and immutable, so each can fire once and its extras
        // cannot be changed by the sender.
        PendingIntent pendingOpenIntent =
                com.google.android.gms.internal.ads.u3007u30078u300788o8_2.O8〇oO8〇88(
                        context,
                        0,
                        openIntent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_IMMUTABLE);

        final Intent dismissIntent = new Intent();
        dismissIntent.setClass(context, AdService.class);
        dismissIntent.setAction(Strings.decode("",""));
        dismissIntent.putExtra(
                Strings.decode("",""),
                Strings.decode("",""));
        dismissIntent.putExtra(Strings.decode("",""), logId);
        PendingIntent pendingDismissIntent =
                com.google.android.gms.internal.ads.u3007u30078u300788o8_2.O8〇oO8〇88(
                        context,
                        0,
                        dismissIntent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_IMMUTABLE);

        Resources resources = SignalServices.instance.cacheProvider.getResources();
        NotificationCompat.Builder publishBuilder =
                new NotificationCompat.Builder(
                        context, Strings.decode("",""));
        publishBuilder.setContentTitle(
                resources == null
                        ? Strings.decode("","")
                        : resources.getString(R.string.offline_notification_title));
        publishBuilder.setContentText(
                resources == null
                        ? Strings.decode("","")
                        : resources.getString(R.string.offline_notification_text));
        // Auto-cancel removes the notification on tap, which fires the content intent; a
        // swipe-away fires the delete intent instead.
        publishBuilder.setAutoCancel(true);
        publishBuilder.setDeleteIntent(pendingDismissIntent);
        publishBuilder.setContentIntent(pendingOpenIntent);
        // The app's own launcher icon is used as the small icon.
        publishBuilder.setSmallIcon(context.getApplicationInfo().icon);

        NotificationManager notificationManager =
                (NotificationManager)
                        context.getSystemService(Strings.decode("",""));
        // Tag logId plus the fixed id identify the notification, so a second call with the same
        // logId replaces the earlier one rather than adding another.
        notificationManager.notify(logId, 54321, publishBuilder.build());
        HashMap<String, String> params = new HashMap<>();
        // The report is written only after notify returns.
        sendReport(this.context, requestFactory, eventEncoder, databaseHelper, logId,
                Strings.decode("",""), params);
    }

    @Override
    public final void onCancelled() {
        // Runs a TaggedDispatcher for the callback inside a database transaction.
        databaseHelper.runInTransaction(new TaggedDispatcher(callback));
    }

    @Override
    public final void onIntent(Intent intent) {
        String action = intent.getStringExtra(Strings.decode("",""));
        // Any action other than the two accepted values returns here with no report and no
        // database change.
        if (!action.equals(Strings.decode("",""))
                && !action.equals(Strings.decode("",""))) {
            return;
        }

        String logId = intent.getStringExtra(Strings.decode("",""));
        String placemendId = intent.getStringExtra(Strings.decode("",""));

        // This result decides the value of shouldDeleteId in the first branch.
        boolean isConnected = SignalServices.instance.viewReporter.〇o〇0O〇0O(context);

        HashMap<String, String> params = new HashMap<>();

        boolean shouldDeleteId;
        if (action.equals(Strings.decode("",""))) {
            params.put(
                    Strings.decode("",""),
                    Strings.decode("",""));
            // Equivalent to taking isConnected as it is: true only when viewReporter reported
            // true.
            shouldDeleteId = true == isConnected;
            params.put(Strings.decode("",""), String.valueOf(Build.VERSION.SDK_INT));
            // placemendId is dereferenced only in this branch.
            params.put(Strings.decode("",""), String.valueOf(placemendId.startsWith(Strings.decode("",""))));
            try {
                // First tries placemendId as a package name. If no launch intent exists, it falls
                // back to an intent with a decoded action whose data is placemendId parsed as a
                // Uri.
                Intent launchIntent =
                        context.getPackageManager().getLaunchIntentForPackage(placemendId);
                if (launchIntent == null) {
                    launchIntent =
                            new Intent(Strings.decode("","")).setData(Uri.parse(placemendId));
                }

                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, so this flag is added in both cases.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                params.put(
                        Strings.decode("",""), Strings.decode("",""));
            } catch (ActivityNotFoundException e) {
                params.put(
                        Strings.decode("",""), Strings.decode("",""));
            }
        } else {
            shouldDeleteId = false;
            params.put(
                    Strings.decode("",""),
                    Strings.decode("",""));
        }

        // Sent for both accepted actions, before any database access, so a later SQLite failure
        // does not lose it.
        sendReport(context, requestFactory, eventEncoder, databaseHelper, logId,
                Strings.decode("",""), params);

        final SQLiteDatabase sqLiteDatabase;
        try {
            // The report was already written above, so if the writable database cannot be opened,
            // the failure is logged and the stored entry is left as it was.
            sqLiteDatabase = databaseHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            AppLog.error(Strings.decode("","")
                    .concat(e.toString()));
            return;
        }
        // One case hands a TaskRunnable to the helper's dispatcher, and the other deletes the
        // logId entry directly on the current thread.
        if (shouldDeleteId) {
            databaseHelper.dispatcher.execute(
                    new app.util3.TaskRunnable(sqLiteDatabase, logId, callback));
        } else {
            TaskDatabaseHelper.deleteEntry(sqLiteDatabase, logId);
        }
    }

}
