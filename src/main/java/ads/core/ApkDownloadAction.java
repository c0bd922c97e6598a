/*
 * Handles a request to download a file from a URL held in the parameter map. It checks the
 * context, a checker result and a permission, then validates the URL and its last path segment.
 * Only then does it show a confirmation dialog whose positive button hands off to
 * DownloadClickListener. Each failed check ends the action by sending a message event through the
 * base class, and no dialog is shown.
 */
package ads.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.instant.ClientHolder;
import app.instant.PackageQuery;

import com.lightning.fast.speed.vpn.R;

import java.util.Map;
import ads.webview.SignalServices;

public final class ApkDownloadAction extends TaskRunnable2 {
    public final Context context;
    public final Map<String, String> params;

    /**
     * The context is read from the host once, here, so a null context is only reported later, when
     * stop() runs.
     */
    public ApkDownloadAction(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 host, Map<String, String> map) {
        super(host, StringTable.StringDecoder.decode("", ""));
        this.params = map;
        this.context = host.Oo();
    }

    @Override
    public final void stop() {
        // z becomes true only when the checker passes and the permission check returns 0, which is
        // PackageManager.PERMISSION_GRANTED.
        boolean z = false;
        if (this.context == null) {
            sendMessageEvent(StringTable.StringDecoder.decode("", ""));
            return;
        }
        com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this.context, StringTable.StringDecoder.decode("", ""));
        Boolean checker = Logger2.checker.check(this.context, new ProbeCallback());
        if (checker.booleanValue()) {
            PackageQuery client = ClientHolder.getClient(this.context);
            if (client.context.checkCallingOrSelfPermission(StringTable.StringDecoder.decode("", "")) == 0) {
                z = true;
            }
        }
        if (!z) {
            sendMessageEvent(StringTable.StringDecoder.decode("", ""));
            return;
        }
        // A missing or empty URL, an invalid URL and an unacceptable file name each send their own
        // event; the last two append the offending value.
        String str = this.params.get(StringTable.StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(str)) {
            sendMessageEvent(StringTable.StringDecoder.decode("", ""));
        } else if (!URLUtil.isValidUrl(str)) {
            String valueOf = String.valueOf(str);
            String decode = StringTable.StringDecoder.decode("", "");
            // The length test skips concatenating an empty value, so the event carries only a copy
            // of the prefix.
            sendMessageEvent(valueOf.length() != 0 ? decode.concat(valueOf) : new String(decode));
        } else {
            String lastPathSegment = Uri.parse(str).getLastPathSegment();
            com.google.android.gms.ads.internal.util.u3007O_2 viewReporter2 = SignalServices.instance.viewReporter;
            // A URL with no path, such as a bare host, gives a null segment and is rejected here,
            // as is any segment that fails the pattern.
            if (TextUtils.isEmpty(lastPathSegment) || !lastPathSegment.matches(StringTable.StringDecoder.decode("", ""))) {
                String valueOf2 = String.valueOf(lastPathSegment);
                String decode2 = StringTable.StringDecoder.decode("", "");
                sendMessageEvent(valueOf2.length() != 0 ? decode2.concat(valueOf2) : new String(decode2));
                return;
            }
            // Without resources, each dialog label falls back to a built-in string, so the dialog
            // can still be shown.
            Resources resources = SignalServices.instance.cacheProvider.getResources();
            com.google.android.gms.ads.internal.util.u3007O_2 viewReporter3 = SignalServices.instance.viewReporter;
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle(resources != null ? resources.getString(R.string.s1) : StringTable.StringDecoder.decode("", ""));
            builder.setMessage(resources != null ? resources.getString(R.string.s2) : StringTable.StringDecoder.decode("", ""));
            // The positive button receives the URL and file name, so the listener does not need to
            // parse them again.
            builder.setPositiveButton(resources != null ? resources.getString(R.string.s3) : StringTable.StringDecoder.decode("", ""), new DownloadClickListener(this, str, lastPathSegment));
            builder.setNegativeButton(resources != null ? resources.getString(R.string.s4) : StringTable.StringDecoder.decode("", ""), new DialogClickListener2(this));
            builder.create().show();
        }
    }
}
