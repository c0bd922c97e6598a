/*
 * Fills a string map with device and app details: OS release and SDK level, the package name, a
 * value picked by a check on the context, a joined list of flags, and the config id. Experiment
 * ids are added to the flag list only when the includeExtraEntries flag reads true.
 */
package ads.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ads.webview.SignalServices;
import app.strings.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceInfoCollector {
    public final Context context;
    public final String packageName;
    public final String configId;

    public DeviceInfoCollector(Context context, AdConfigParcel configParcel) {
        this.context = context;
        // The package name and config id are captured once and reused on every fill.
        this.packageName = context.getPackageName();
        this.configId = configParcel.description;
    }

    public final void fillDeviceInfo(Map<String, String> output) {
        output.put(Strings.get("", ""), Strings.get("", ""));
        output.put(Strings.get("", ""), Strings.get("", ""));
        output.put(Strings.get("", ""), Build.VERSION.RELEASE);
        output.put(Strings.get("", ""), Build.VERSION.SDK);
        SignalServices services = SignalServices.instance;
        com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = services.viewReporter;
        output.put(Strings.get("", ""), com.google.android.gms.ads.internal.util.u3007O_2.o〇〇〇8O0〇8());
        output.put(Strings.get("", ""), this.packageName);
        String value;
        com.google.android.gms.ads.internal.util.u3007O_2 viewReporter2 = services.viewReporter;
        // The check on the context picks one of two values from Strings.get for the same key.
        if (!com.google.android.gms.ads.internal.util.u3007O_2.〇O(this.context)) {
            value = Strings.get("", "");
        } else {
            value = Strings.get("", "");
        }
        output.put(Strings.get("", ""), value);
        List<String> flagList = ConfigFlags.getList();
        ConfigFlag<Boolean> flag = ConfigFlags.includeExtraEntries;
        // addAll changes the list returned by ConfigFlags.getList in place, so that list must be a
        // mutable ArrayList.
        if (FlagRegistry.current.read(flag).booleanValue()) {
            List<String> enabled = ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).〇oO().experimentIds;
            ((ArrayList)flagList).addAll(enabled);
        }
        // Flags come first, followed by any appended experiment ids, all joined into one string
        // with the separator from Strings.get.
        output.put(Strings.get("", ""), TextUtils.join(Strings.get("", ""), flagList));
        output.put(Strings.get("", ""), this.configId);
    }
}
