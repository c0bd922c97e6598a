/*
 * Shows the user a Play services error either as a dialog or as a notification. showErrorDialog
 * builds an AlertDialog whose button label and title depend on the error code, with the button
 * wired to an IntentActivityRequest for the resolution intent. It then hands the dialog to a
 * support-library or a platform fragment, whichever the activity can host. postNotification takes
 * a different path per code. Code 18 schedules a retry through ErrorHandler. Otherwise it builds a
 * notification through NotificationSupport, registering a channel first on Oreo and later.
 */
package app.availability;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;

import app.account.IntentActivityRequest;
import app.notification.NotificationSupport;
import app.strings.XorCodec;
import app.util5.FeatureChecker;
import app.util5.VersionUtils;

import com.google.android.gms.common.internal.Oo0_2;
import com.lightning.fast.speed.vpn.R;

public class PlayServicesErrorHelper extends PlayServicesAvailability{

    /**
     * Shared monitor for the notification-channel section of postNotification.
     */
    public static final Object notificationLock;
    /**
     * Shared instance created once in the static initializer.
     */
    public static final PlayServicesErrorHelper instance2;

    static {
        XorCodec.decode("", "");
        notificationLock = new Object();
        instance2 = new PlayServicesErrorHelper();
    }

    @Override
    @RecentlyNullable
    public Intent createErrorIntent(Context context, int errorCode, String str) {
        return super.createErrorIntent(context, errorCode, str);
    }

    @Override
    public int checkGooglePlayServicesAvailable(
            @RecentlyNonNull Context context, int minApkVersion) {
        return super.checkGooglePlayServicesAvailable(context, minApkVersion);
    }

    /**
     * Same check as checkGooglePlayServicesAvailable, with the minimum version fixed to
     * PlayServicesAvailability.sdkVersionCode.
     */
    public int getPlayServicesStatus(@RecentlyNonNull Context context) {
        return super.checkGooglePlayServicesAvailable(context, PlayServicesAvailability.sdkVersionCode);
    }

    public boolean showErrorDialog(@RecentlyNonNull Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // The resolution intent may be null. The IntentActivityRequest is created before the error
        // code is looked at, and it becomes the positive-button click listener.
        Intent intent = super.createErrorIntent(activity, errorCode, XorCodec.decode("", ""));
        IntentActivityRequest dialogIntentActivityRequest = new IntentActivityRequest(intent, activity, requestCode);
        Dialog errorDialog = null;
        // Code 0 never builds a dialog, so the method returns false and nothing is shown.
        if (errorCode != 0) {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
            AlertDialog.Builder builder = null;
            // Only when the theme's resource entry name matches the decoded name is the explicit
            // theme 5 passed. Otherwise the builder falls back to the activity's default theme
            // below.
            if (XorCodec.decode("", "").equals(activity.getResources().getResourceEntryName(typedValue.resourceId))) {
                builder = new AlertDialog.Builder(activity, 5);
            }
            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setMessage(Oo0_2.〇Ooo(activity, errorCode));
            builder.setOnCancelListener(cancelListener);
            Resources resources = activity.getResources();
            String positiveButtonText;
            String string;
            // Code 1 gets the install label, 2 update, 3 enable, and any other code the platform
            // OK label. For example, code 2 yields a dialog whose button reads the update string.
            if (errorCode == 1) {
                positiveButtonText = resources.getString(R.string.common_google_play_services_install_button);
            } else if (errorCode == 2) {
                positiveButtonText = resources.getString(R.string.common_google_play_services_update_button);
            } else if (errorCode != 3) {
                positiveButtonText = resources.getString(android.R.string.ok);
            } else {
                positiveButtonText = resources.getString(R.string.common_google_play_services_enable_button);
            }
            string = positiveButtonText;
            if (string != null) {
                builder.setPositiveButton(string, dialogIntentActivityRequest);
            }
            // A null title leaves the dialog untitled rather than failing.
            String title = Oo0_2.O8〇oO8〇88(activity, errorCode);
            if (title != null) {
                builder.setTitle(title);
            }
            Log.w(XorCodec.decode("", ""), String.format(XorCodec.decode("", ""), new Object[]{Integer.valueOf(errorCode)}), new IllegalArgumentException());
            errorDialog = builder.create();
        }
        if (errorDialog == null) {
            return false;
        }
        // The same decoded tag is used for whichever fragment manager shows the dialog.
        String str = XorCodec.decode("", "");
        boolean isFragmentActivity;
        try {
            // Referencing FragmentActivity can throw NoClassDefFoundError when that class is
            // absent, so such activities fall through to the platform fragment path.
            isFragmentActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError e) {
            // the support fragment classes may be missing at runtime
            isFragmentActivity = false;
        }
        if (isFragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            CancelableDialogFragment dialogFragment = new CancelableDialogFragment();
            XorCodec.decode("", "");
            // The listeners are cleared on the dialog itself, and the cancel listener is given to
            // the fragment instead, so cancel handling goes through the fragment that owns the
            // dialog.
            errorDialog.setOnCancelListener(null);
            errorDialog.setOnDismissListener(null);
            dialogFragment.providedDialog = errorDialog;
            dialogFragment.cancelListener = cancelListener;
            dialogFragment.O80(supportFragmentManager, str);
            return true;
        }
        // Platform fallback mirrors the support branch with ErrorDialogFragment and the activity's
        // android.app FragmentManager.
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        XorCodec.decode("", "");
        errorDialog.setOnCancelListener(null);
        errorDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = errorDialog;
        errorDialogFragment.cancelListener = cancelListener;
        errorDialogFragment.show(fragmentManager, str);
        return true;
    }

    @TargetApi(20)
    public final void postNotification(Context context, int errorCode, String str, PendingIntent pendingIntent) {
        Log.w(XorCodec.decode("", ""), String.format(XorCodec.decode("", ""), new Object[]{Integer.valueOf(errorCode), null}), new IllegalArgumentException());
        // Code 18 posts no notification now. It sends message 1 to ErrorHandler after 120000 ms,
        // which is two minutes.
        if (errorCode == 18) {
            new ErrorHandler(this, context).sendEmptyMessageDelayed(1, 120000);
        } else if (pendingIntent == null) {
            if (errorCode == 6) {
                Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
            }
        } else {
            // Code 6 looks up its title by a decoded key, and other codes by error code. If the
            // lookup gives null, the generic ticker string becomes the title.
            String s = errorCode == 6 ? Oo0_2.〇oO(context, XorCodec.decode("", "")) : Oo0_2.O8〇oO8〇88(context, errorCode);
            if (s == null) {
                s = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
            }
            // Codes 6 and 19 build the body from a decoded key plus a value derived from the
            // context, and every other code uses the per-code message.
            String content = (errorCode == 6 || errorCode == 19) ? Oo0_2.〇o0〇o0(context, XorCodec.decode("", ""), Oo0_2.〇O8(context)) : Oo0_2.〇Ooo(context, errorCode);
            Resources resources = context.getResources();
            Object systemService = context.getSystemService(XorCodec.decode("", ""));
            com.google.android.gms.common.internal.Preconditions.checkNotNull(systemService);
            NotificationManager notificationManager = (NotificationManager) systemService;
            NotificationSupport.NotificationBuilder notificationBuilder = new NotificationSupport.NotificationBuilder(context, null);
            // Flag 16 is passed to setFlag, and the notification is marked local-only.
            notificationBuilder.localOnly = true;
            notificationBuilder.setFlag(16, true);
            notificationBuilder.setTitle(s);
            NotificationSupport.LongTextStyle textStyle = new NotificationSupport.LongTextStyle();
            // The body goes into a long-text style so it is not cut to one line. limitText bounds
            // its length.
            textStyle.text = NotificationSupport.NotificationBuilder.limitText(content);
            // Links style and builder both ways; the inner check keeps setStyle from being called
            // again when the style already points at this builder.
            if (notificationBuilder.style != textStyle) {
                notificationBuilder.style = textStyle;
                if (textStyle.builder != notificationBuilder) {
                    textStyle.builder = notificationBuilder;
                    notificationBuilder.setStyle(textStyle);
                }
            }
            // When hasBaseFeature holds, the app's own icon and priority 2 are used. The
            // PendingIntent becomes an "open on phone" action if isNougatWithoutFeature holds, and
            // the tap target otherwise. Without the feature, a system warning icon, ticker,
            // timestamp and plain content text are set instead.
            if (FeatureChecker.hasBaseFeature(context)) {
                notificationBuilder.notification.icon = context.getApplicationInfo().icon;
                notificationBuilder.priority = 2;
                if (FeatureChecker.isNougatWithoutFeature(context)) {
                    notificationBuilder.actions.add(new NotificationSupport.NotificationAction(IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone), resources.getString(R.string.common_open_on_phone), pendingIntent, new Bundle(), null, null, true, 0, true, false));
                } else {
                    notificationBuilder.contentIntent = pendingIntent;
                }
            } else {
                notificationBuilder.notification.icon = android.R.drawable.stat_sys_warning;
                notificationBuilder.notification.tickerText = NotificationSupport.NotificationBuilder.limitText(resources.getString(R.string.common_google_play_services_notification_ticker));
                notificationBuilder.notification.when = System.currentTimeMillis();
                notificationBuilder.contentIntent = pendingIntent;
                notificationBuilder.setText(content);
            }
            if (VersionUtils.isOreoOrLater()) {
                com.google.android.gms.common.internal.Preconditions.checkState(VersionUtils.isOreoOrLater());
                synchronized (notificationLock) {
                }
                String str3 = XorCodec.decode("", "");
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(str3);
                String string = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
                // A missing channel is created with importance 4. An existing one is re-registered
                // only when its name differs from the current resource string, which lets a
                // changed locale rename it.
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel(str3, string, 4));
                } else if (!string.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(string);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // On Oreo and later the notification must carry a channel id or it is not shown,
                // so the id is set only in this branch.
                notificationBuilder.channelId = str3;
            }
            Notification notification = notificationBuilder.build();
            int notificationId;
            // Codes 1 to 3 clear notificationSuppressed and share id 10436, and all other codes
            // share 39789. A later notification with the same id replaces the earlier one rather
            // than stacking.
            if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
                PlayServicesUtil.notificationSuppressed.set(false);
                notificationId = 10436;
            } else{
                notificationId = 39789;
            }
            notificationManager.notify(notificationId, notification);
        }
    }
}
