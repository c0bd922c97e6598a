/*
 * Handles a click on an offline opt-in dialog. It may report the click, then asks a remote service
 * whether permission is granted. When permission is not granted, it posts the ad unit id to a
 * local tracker. It then shows a confirmation dialog and schedules a DialogDismissTask for three
 * seconds later. All collaborators come in through the constructor and are read once per click.
 * Reporting and failure logging need a session, but the permission check and the dialog run
 * without one.
 */
package ads.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import com.lightning.fast.speed.vpn.R;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import ads.core.CallbackHolder;
import ads.overlay.AdOverlayActivity;
import ads.webview.SignalServices;
import ads.strings.StringDecoder;
import app.util3.AppLog;
import app.util3.CancelListener;
import app.util3.IAdInspectorService;
import app.util3.WebViewHelper;

public final class OptInDialogListener implements DialogInterface.OnClickListener {

    /**
     * Receives the ad unit id through post when the permission check returns false or throws.
     */
    public final TaskDatabaseHelper consentTracker;
    public final RequestFactory2 session;
    public final Activity activity;
    public final StatusCallback request;
    public final String adUnitId;
    public final IAdInspectorService offlineService;
    /**
     * Set from the constructor's cacheKey argument and passed to the service's permission check
     * together with the ad unit id.
     */
    public final String packageName;
    public final Resources resources;
    public final AdOverlayActivity dismissCallback;

    public OptInDialogListener(
            RequestFactory2 session, Activity activity, StatusCallback request,
            TaskDatabaseHelper consentTracker, String adUnitId,
            IAdInspectorService offlineService, String cacheKey, Resources resources,
            AdOverlayActivity completion) {
        this.session = session;
        this.activity = activity;
        this.request = request;
        this.consentTracker = consentTracker;
        this.adUnitId = adUnitId;
        this.offlineService = offlineService;
        this.packageName = cacheKey;
        this.resources = resources;
        this.dismissCallback = completion;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RequestFactory2 session = this.session;
        Activity activity = this.activity;
        StatusCallback batchId = this.request;
        TaskDatabaseHelper consentTracker = this.consentTracker;
        String adUnitId = this.adUnitId;
        IAdInspectorService service = this.offlineService;
        String packageName = this.packageName;
        Resources resources = this.resources;
        AdOverlayActivity completion = this.dismissCallback;
        // The session is optional. Without it, neither the click report nor the failure log is
        // sent, but the remaining steps still run.
        if (session != null) {
            // The same map instance goes both into the helper call that builds an argument and
            // into sendReport as its last argument.
            HashMap<String, String> params = new HashMap<>();
            OfflineOptInHandler.sendReport(activity,
                                           session,
                                           batchId,
                                           consentTracker,
                                           adUnitId,
                                           androidx.appcompat.widget.Oo_2.O8〇oO8〇88("",
                                                                           "",
                                                                           params,
                                                                           StringDecoder.decode("", ""),
                                                                           "",
                                                                           ""),
                                           params);
        }

        // Starts false, so a RemoteException from the service is handled like a refusal: the catch
        // logs it and the ad unit is then posted to consentTracker.
        boolean permissionGranted = false;
        try {
            permissionGranted =
                    service.checkPermission(new CallbackHolder<>(activity), packageName, adUnitId);
        } catch (RemoteException e) {
            AppLog.errorThrowable(StringDecoder.decode("", ""), e);
        }
        if (!permissionGranted) {
            consentTracker.post(adUnitId);
            if (session != null) {
                OfflineOptInHandler.logOfflineEvent(activity,
                                                    session,
                                                    batchId,
                                                    consentTracker,
                                                    adUnitId,
                                                    StringDecoder.decode("", ""));
            }
        }

        // sdkHelper comes from the shared SignalServices instance and supplies the theme for the
        // confirmation dialog.
        WebViewHelper sdkHelper = SignalServices.instance.sdkHelper;
        com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, sdkHelper.getDialogTheme());
        // When no Resources object was supplied, a decoded literal is used instead, so a null
        // resources argument is accepted.
        builder.setMessage((resources != null) ? resources.getString(R.string.offline_opt_in_confirmation)
                                               : StringDecoder.decode("", ""))
               .setOnCancelListener(new CancelListener(completion));
        final AlertDialog dialogBox = builder.create();
        dialogBox.show();

        // Each click creates a new Timer. It is handed to DialogDismissTask along with the dialog
        // and completion, which also backs the cancel listener. The task runs once, 3000 ms after
        // the dialog is shown.
        final Timer timer = new Timer();
        TimerTask timerTask = new DialogDismissTask(dialogBox, timer, completion);
        timer.schedule(timerTask, 3000L);
    }
}
