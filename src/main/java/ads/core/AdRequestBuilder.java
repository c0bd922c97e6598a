/*
 * Turns an AdRequestInfo into an AdRequest for a context. It marks the device as a test device
 * when the hashed device setting appears in the info's ids or in a shared ValueList. It walks the
 * current stack to find the class that called one of the ad entry classes in AdDeviceUtils. That
 * caller is kept only when its name lies outside the app's shortened package. All other fields are
 * copied from the info or given fixed defaults.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;

import ads.signal.ValueList;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.StringTokenizer;

public final class AdRequestBuilder {
    public static final AdRequestBuilder INSTANCE;
    static {
        INSTANCE = new AdRequestBuilder();
    }

    public final AdRequest buildRequest(Context context, AdRequestInfo adRequestInfo) {
        ValueList valueList = com.google.android.gms.internal.ads.u30070oo0u3007o_2.〇Ooo().Oo0;
        AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
        String hashedId = AdDeviceUtils.getHashedSecureSetting(context);
        boolean isTestDevice;
        // The info's own ids are checked first. The shared ValueList is consulted only when they
        // lack the hash, and it must then be non-null.
        if (adRequestInfo.testDeviceIds.contains(hashedId)) {
            isTestDevice = true;
        } else {
            Objects.requireNonNull(valueList);
            isTestDevice = new ArrayList<>(valueList.values).contains(hashedId);
        }
        // Holds the extras stored under the AdMobAdapter class name, or null when there are none.
        Bundle adMobExtras = adRequestInfo.extras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String callerClassName = null;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTraceElementArray = Thread.currentThread().getStackTrace();
            String className = null;
            int n = 0;
            // The bound n + 1 < length keeps the next frame in range, because a match takes the
            // frame after it, which is the caller of the matched method.
            while (n + 1 < stackTraceElementArray.length) {
                StackTraceElement stackTraceElement = stackTraceElementArray[n];
                String elementClassName = stackTraceElement.getClassName();
                // A frame matches when its method name equals a fixed name, ignoring case, and its
                // class is one of the six entry-class names.
                if (StringTable.StringDecoder.decode("", "").equalsIgnoreCase(stackTraceElement.getMethodName()) && (AdDeviceUtils.ADS_CONFIG_CLASS.equalsIgnoreCase(elementClassName) || AdDeviceUtils.ADS_LOADER_CLASS.equalsIgnoreCase(elementClassName) || AdDeviceUtils.ADS_BROWSER_CLASS.equalsIgnoreCase(elementClassName) || AdDeviceUtils.ADS_SERVICE_CLASS.equalsIgnoreCase(elementClassName) || AdDeviceUtils.ANALYTICS_CLASS.equalsIgnoreCase(elementClassName) || AdDeviceUtils.ADS_ACTIVITY_CLASS.equalsIgnoreCase(elementClassName))) {
                    className = stackTraceElementArray[n + 1].getClassName();
                    break;
                }
                ++n;
            }
            if (packageName != null) {
                // keep at most the first three tokens of the package name
                StringTokenizer tokenizer = new StringTokenizer(packageName, StringTable.StringDecoder.decode("", ""));
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    // Allows two tokens after the first: a package with tokens a, b, c, d becomes
                    // a, b and c joined by the separator.
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(StringTable.StringDecoder.decode("", ""));
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // the caller is only reported when it lies outside the shortened package
                if (className != null && !className.contains(packageName)) {
                    callerClassName = className;
                }
            }
        }
        ValueList requestValues = com.google.android.gms.internal.ads.u30070oo0u3007o_2.〇Ooo().Oo0;
        int requestAgent = adRequestInfo.requestAgent;
        Objects.requireNonNull(requestValues);
        // A missing timestamp becomes -1. An empty test-id list becomes null, otherwise an
        // unmodifiable copy. A requestAgent below -1 becomes -1.
        return new AdRequest(8, adRequestInfo.timestamp != null ? adRequestInfo.timestamp.getTime() : -1L, adMobExtras, adRequestInfo.genderCode, adRequestInfo.testDeviceIds.isEmpty() ? null : Collections.unmodifiableList(new ArrayList<String>(adRequestInfo.testDeviceIds)), isTestDevice, Math.max(requestAgent, -1), false, null, null, adRequestInfo.location, null, adRequestInfo.extras, adRequestInfo.publisherExtras, Collections.unmodifiableList(new ArrayList<String>(adRequestInfo.categoryExclusions)), null, callerClassName, adRequestInfo.manualImpressions, null, Math.max(-1, -1), Collections.max(Arrays.asList(new String[]{null, ""}), StringOrdering.INSTANCE), new ArrayList<String>(adRequestInfo.keywords), adRequestInfo.versionCode, null);
    }
}
