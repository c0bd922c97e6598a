/*
 * Builds a per-app signal string from the package name and its version name, read once in the
 * constructor, and sends key-value reports through a URL whose query holds each entry. The version
 * lookup goes through ClientHolder; if the package is not found, the signal becomes the package
 * name plus a fixed suffix. token and hint are not assigned here.
 */
package ads.webview;

import app.instant.ClientHolder;
import app.strings.Strings;
import app.util3.AppLog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

public final class PackageSignalInfo {
    public String token;
    public String hint;
    public final Context appContext;
    public final String sdkName;
    /**
     * A TreeMap, so keys are kept in sorted order.
     */
    public final Map<String, String> params;
    public final String signal;

    public PackageSignalInfo(Context context, String sdkName) {
        // Only the application context is kept, and send uses it.
        this.appContext = context.getApplicationContext();
        this.sdkName = sdkName;
        this.params = new TreeMap<>();
        String pkgName = context.getPackageName();

        String packageSignal;
        try {
            String versionName = ClientHolder.getClient(context).getPackageInfo(context.getPackageName(), 0).versionName;
            // Sized for both parts plus one separator character; String.valueOf turns a null
            // versionName into "null", counting 4 characters, and the builder grows if the
            // separator is longer.
            int capacity = String.valueOf(pkgName).length() + 1 + String.valueOf(versionName).length();
            packageSignal = new StringBuilder(capacity).append(pkgName)
                    .append(Strings.decode("", "")).append(versionName)
                    .toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and the signal still gets a value, so the final signal
            // field is always assigned.
            AppLog.errorThrowable(Strings.decode("", ""), e);
            packageSignal = String.valueOf(pkgName).concat(Strings.decode("", ""));
        }

        this.signal = packageSignal;
    }

    /** Reports one entry: its values go as the query of the report address, pinged in the background. */
    public void send(Map<String, String> entry) {
        Uri.Builder builder = Uri.parse(Strings.decode("", "")).buildUpon();
        // Each map entry becomes one query parameter, encoded by Uri.Builder; the map's keys are
        // unique, so no parameter name repeats.
        for (Map.Entry<String, String> value : entry.entrySet()) {
            builder.appendQueryParameter(value.getKey(), value.getValue());
        }
        com.google.android.gms.ads.internal.util.u3007O_2.O〇80Oo0O(appContext, null, builder.build().toString());
    }
}
