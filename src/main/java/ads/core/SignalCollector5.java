/*
 * A Callable whose call() runs one of seven tasks. The constructor fixes the task number and the
 * source object the task reads. Kind 0 gathers device, locale and package signals into one bundle,
 * and kind 1 gathers telephony and network state. Kinds 2 and 3 ignore their source and return
 * JSON property setters on fresh objects. Kind 4 wraps the source's params, kind 5 runs a
 * dismissal callback, and kind 6 builds a dispatch function from a store's database helper. Two
 * constructor pairs share kinds 2 and 3.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import app.flags.DispatchFunction;
import app.instant.ClientHolder;
import app.instant.PackageQuery;
import app.upload.ConfigStore;
import app.util5.FeatureChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SignalCollector5 implements Callable {
    // Selects which task call() runs; set by the constructor.
    public final int kind;
    /**
     * call() casts this to the type matching kind, so each constructor pairs a kind with its
     * source type.
     */
    public final Object source;

    public SignalCollector5(DeviceSignalSource deviceSignalSource) {
        this.kind = 0;
        this.source = deviceSignalSource;
    }

    @Override
    public final Object call() throws SignalException, WrappedException {
        switch (this.kind) {
            case 0:
                DeviceSignalSource signalSource = (DeviceSignalSource) this.source;
                PackageManager packageManager = signalSource.context.getPackageManager();
                Locale locale = Locale.getDefault();
                // Each check becomes true when any activity resolves the given intent.
                boolean resolvesFirst = DeviceSignalSource.resolveIntentActivity(packageManager, StringTable.StringDecoder.decode("", "")) != null;
                boolean resolvesSecond = DeviceSignalSource.resolveIntentActivity(packageManager, StringTable.StringDecoder.decode("", "")) != null;
                String country = locale.getCountry();
                com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = ads.webview.SignalServices.instance.viewReporter;
                AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
                boolean isEmulator = AdDeviceUtils.isEmulator();
                boolean hasPairFeature = FeatureChecker.hasPairFeature(signalSource.context);
                boolean hasSdk21Feature = FeatureChecker.hasSdk21Feature(signalSource.context);
                String language = locale.getLanguage();
                ArrayList<String> arrayList = new ArrayList<>();
                // The locale list is read only on API 24 and above; older devices leave it empty.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList localeList = LocaleList.getDefault();
                    for (int i = 0; i < localeList.size(); i++) {
                        arrayList.add(localeList.get(i).getLanguage());
                    }
                }
                Context context = signalSource.context;
                ResolveInfo resolveInfo = DeviceSignalSource.resolveIntentActivity(packageManager, StringTable.StringDecoder.decode("", ""));
                String activityVersion = null;
                // When present, the value takes the form "versionCode, separator, package name".
                // The +12 capacity fits the longest int (11 characters with its sign) plus a
                // one-character separator. An unresolved activity or a missing package leaves it
                // null.
                if (resolveInfo != null) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo != null) {
                        try {
                            PackageInfo packageInfo = ClientHolder.getClient(context).getPackageInfo(activityInfo.packageName, 0);
                            if (packageInfo != null) {
                                int versionCode = packageInfo.versionCode;
                                String packageName = activityInfo.packageName;
                                StringBuilder sb = new StringBuilder(String.valueOf(packageName).length() + 12);
                                sb.append(versionCode);
                                sb.append(StringTable.StringDecoder.decode("", ""));
                                sb.append(packageName);
                                activityVersion = sb.toString();
                            }
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                    }
                }
                String packageVersion;
                try {
                    PackageQuery client = ClientHolder.getClient(signalSource.context);
                    String targetPackage = StringTable.StringDecoder.decode("", "");
                    // Flag 128 is PackageManager.GET_META_DATA; any failure here leaves
                    // packageVersion null.
                    PackageInfo targetInfo = client.context.getPackageManager().getPackageInfo(targetPackage, 128);
                    if (targetInfo != null) {
                        int versionCode = targetInfo.versionCode;
                        String packageName = targetInfo.packageName;
                        packageVersion = new StringBuilder(String.valueOf(packageName).length() + 12).append(versionCode)
                                .append(StringTable.StringDecoder.decode("", "")).append(packageName).toString();
                    } else {
                        packageVersion = null;
                    }
                } catch (Exception e) {
                    packageVersion = null;
                }
                String fingerprint = Build.FINGERPRINT;
                Context context2 = signalSource.context;
                Intent intent = new Intent(StringTable.StringDecoder.decode("", ""), Uri.parse(StringTable.StringDecoder.decode("", "")));
                ResolveInfo defaultInfo = packageManager.resolveActivity(intent, 0);
                // 65536 is MATCH_DEFAULT_ONLY. The result is true only when the default activity's
                // name appears among the handlers and its package equals the package the helper
                // returns for this context. The loop stops at the first name match.
                List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, 65536);
                boolean isDefaultHandler = false;
                if (handlers != null && defaultInfo != null) {
                    for (int i = 0; i < handlers.size(); i++) {
                        ResolveInfo handler = handlers.get(i);
                        if (defaultInfo.activityInfo.name.equals(handler.activityInfo.name)) {
                            isDefaultHandler = defaultInfo.activityInfo.packageName.equals(com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇oO(context2));
                            break;
                        }
                    }
                }
                // Despite its name, this value comes from getAvailableKb.
                long timestamp = ((app.util3.StorageInfoBase) ads.webview.SignalServices.instance.sdkHelper).getAvailableKb();
                // Arguments are positional, so their order must match the bundle constructor
                // exactly.
                return new com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2(resolvesFirst, resolvesSecond, country, isEmulator, hasPairFeature, hasSdk21Feature, language, arrayList, activityVersion, packageVersion, fingerprint, isDefaultHandler, Build.MODEL, timestamp);
            case 1:
                ContextSupplier supplier = (ContextSupplier) this.source;
                TelephonyManager telephonyManager = (TelephonyManager) supplier.context.getSystemService(StringTable.StringDecoder.decode("", ""));
                String networkOperator = telephonyManager.getNetworkOperator();
                int phoneType = telephonyManager.getPhoneType();
                com.google.android.gms.ads.internal.util.u3007O_2 viewReporter2 = ads.webview.SignalServices.instance.viewReporter;
                boolean canAccessNetwork = com.google.android.gms.ads.internal.util.u3007O_2.〇oO(supplier.context, StringTable.StringDecoder.decode("", ""));
                // Defaults hold when the permission check fails: type -2, state -1 and unmetered.
                // With access but no active network, the type becomes -1.
                int networkType = -2;
                int networkState = -1;
                boolean metered = false;
                if (canAccessNetwork) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) supplier.context.getSystemService(StringTable.StringDecoder.decode("", ""));
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    networkType = -1;
                    if (activeNetworkInfo != null) {
                        networkType = activeNetworkInfo.getType();
                        // Stores the DetailedState ordinal, not a name.
                        networkState = activeNetworkInfo.getDetailedState().ordinal();
                    }
                    metered = connectivityManager.isActiveNetworkMetered();
                }
                return new SignalBundleWriter2(networkOperator, networkType, com.google.android.gms.ads.internal.util.u3007O_2.〇Ooo(supplier.context), phoneType, metered, networkState);
            case 2:
                JSONObject jsonObject = new JSONObject();
                // Kinds 2 and 3 never read source, so their paired constructors differ only in the
                // object they store.
                return new JsonPropertySetter(jsonObject, 0);
            case 3:
                return new JsonPropertySetter(new JSONObject(), 1);
            case 4:
                ParamSource paramSource = (ParamSource) this.source;
                return new ParamWriter(paramSource.params);
            case 5:
                ((ThrowingRunnable) this.source).onAdDismissed();
                // Kind 5 exists only for its side effect, so its result is always null.
                return null;
            default:
                // Reached for kind 6, which only the ConfigStore constructor sets.
                return new DispatchFunction(((ConfigStore) this.source).dbHelper);
        }
    }

    public SignalCollector5(ContextSupplier contextSupplier) {
        this.kind = 1;
        this.source = contextSupplier;
    }

    public SignalCollector5(CacheProviderFactory cacheProviderFactory) {
        this.kind = 2;
        this.source = cacheProviderFactory;
    }

    /**
     * Shares kind 3 with the JsonSignalFactory constructor.
     */
    public SignalCollector5(AdProvider adProvider) { this.kind = 3; this.source = adProvider; }

    /**
     * Shares kind 2 with the CacheProviderFactory constructor.
     */
    public SignalCollector5(ExecutorSignalSource executorSignalSource) {
        this.kind = 2;
        this.source = executorSignalSource;
    }

    public SignalCollector5(JsonSignalFactory jsonSignalFactory) {
        this.kind = 3;
        this.source = jsonSignalFactory;
    }

    public SignalCollector5(ParamSource paramSource) {
        this.kind = 4;
        this.source = paramSource;
    }

    public SignalCollector5(ThrowingRunnable throwingRunnable) {
        this.kind = 5;
        this.source = throwingRunnable;
    }

    public SignalCollector5(ConfigStore configStore) {
        this.kind = 6;
        this.source = configStore;
    }
}
