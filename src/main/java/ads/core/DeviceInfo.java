/*
 * Builds a JSON object that describes the host app. The object holds the app label, the package
 * name, a value from u3007O_2.Oo8 and, when one can be had, the app icon. The icon is drawn at a
 * configured size, PNG-compressed and Base64-encoded, and its width and height are added with it.
 * The encoded icon is cached in appIconBase64, so the drawing and encoding work is done once per
 * instance after the first success. Every key comes from Strings.read.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import ads.webview.SignalServices;
import app.instant.ClientHolder;
import app.instant.PackageQuery;
import app.strings.Strings;

public final class DeviceInfo {
    /**
     * Holds the cached icon string. Empty means the icon is not built yet or the last lookup found
     * no icon, so toJson tries again.
     */
    public String appIconBase64 = "";
    public final ApplicationInfo appInfo;
    public final Context context;
    public final int iconHeight;
    public final int iconWidth;

    public DeviceInfo(Context context) {
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        // The icon size is read from the flag store once, here. Later flag changes do not affect
        // this instance.
        this.iconWidth = FlagStore.INSTANCE.provider.get(ConfigFlags.ICON_WIDTH).intValue();
        this.iconHeight = FlagStore.INSTANCE.provider.get(ConfigFlags.ICON_HEIGHT).intValue();
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // If the label lookup throws NameNotFoundException, the label entry is left out and the
        // rest of the object is still built.
        try {
            jSONObject.put(Strings.read("", ""), ClientHolder.getClient(this.context).getAppLabel(this.appInfo.packageName));
        } catch (PackageManager.NameNotFoundException unused) {
        }
        jSONObject.put(Strings.read("", ""), this.appInfo.packageName);
        com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
        jSONObject.put(Strings.read("", ""), com.google.android.gms.ads.internal.util.u3007O_2.Oo8(this.context));
        // The icon is rebuilt only while the cache is empty. When a lookup fails, str stays empty
        // and the next call retries.
        if (this.appIconBase64.isEmpty()) {
            Drawable appIcon = null;
            try {
                PackageQuery packageQuery = ClientHolder.getClient(this.context);
                String packageName = this.appInfo.packageName;
                ApplicationInfo applicationInfo = packageQuery.context.getPackageManager().getApplicationInfo(packageName, 0);
                packageQuery.context.getPackageManager().getApplicationLabel(applicationInfo);
                appIcon = packageQuery.context.getPackageManager().getApplicationIcon(applicationInfo);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            String str = "";
            if (appIcon != null) {
                // Setting the bounds stretches the drawable to the configured size. The bitmap
                // then holds exactly iconWidth by iconHeight pixels, whatever the icon's own size.
                appIcon.setBounds(0, 0, this.iconWidth, this.iconHeight);
                Bitmap createBitmap = Bitmap.createBitmap(this.iconWidth, this.iconHeight, Bitmap.Config.ARGB_8888);
                appIcon.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 does not change the output.
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
                str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            }
            this.appIconBase64 = str;
        }
        // The width and height go in only together with the icon data, so a reader never sees size
        // entries without an icon.
        if (!this.appIconBase64.isEmpty()) {
            jSONObject.put(Strings.read("", ""), this.appIconBase64);
            jSONObject.put(Strings.read("", ""), this.iconWidth);
            jSONObject.put(Strings.read("", ""), this.iconHeight);
        }
        return jSONObject;
    }
}
