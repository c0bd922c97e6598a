package ads.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** The device signals' source: the context they are read from (see SignalCollector5, kind 0). */
public final class DeviceSignalSource {
    public final Context context;

    public DeviceSignalSource(Context context) {
        this.context = context;
    }

    /** The activity that would open the given uri by default, or null. */
    public static ResolveInfo resolveIntentActivity(PackageManager packageManager, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }
}
