/*
 * Announces app event names as DNS-SD services through Android's NsdManager and withdraws them
 * again, one registration per name. The static registrations map ties each name to the
 * RegistrationListener that NsdManager needs for unregistering, so registerService skips names
 * already present and unregisterService removes them. Listener callbacks feed back into
 * unregisterSafely when a registration fails or comes back under another name. Each static method
 * returns early when CrashShieldHandler flags the class and passes any Throwable to
 * handleThrowable, answering false, null or nothing instead of throwing.
 */
package service.discovery;

import android.annotation.TargetApi;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdManager.RegistrationListener;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.SmartLoginOption;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.strings.XorCodec;



import org.json.JSONObject;

public class NsdHelper {

    static {
        XorCodec.decode("", "");
        XorCodec.decode("", "");
    }

    public static final String NAME_FORMAT = XorCodec.decode("", "");
    public static final String PACKAGE_FORMAT = XorCodec.decode("", "");
    public static final String SERVICE_TYPE = XorCodec.decode("", "");
    public static final String KEY_DEVICE = XorCodec.decode("", "");
    public static final String KEY_MODEL = XorCodec.decode("", "");

    /**
     * Keyed by app event name; an entry is added just before NsdManager.registerService and
     * removed only in unregisterService, so it covers pending as well as confirmed registrations.
     */
    public static HashMap<String, RegistrationListener> registrations = new HashMap<>();

    /**
     * True only when settings for the current application id are available without a query and
     * their smart login options include Enabled; null settings or any error give false.
     */
    public static boolean isNsdEnabled() {
        if (CrashShieldHandler.isObjectCrashing(NsdHelper.class))
            return false;
        try {
            FetchedAppSettings featureSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
            return featureSettings != null
                    && featureSettings.getSmartLoginOptions().contains(SmartLoginOption.Enabled);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, NsdHelper.class);
            return false;
        }
    }

    /**
     * Crash-shielded entry to unregisterService, called by the registration callbacks when a
     * service fails to register or is renamed.
     */
    public static void unregisterSafely(String appEventName) {
        if (CrashShieldHandler.isObjectCrashing(NsdHelper.class))
            return;
        try {
            unregisterService(appEventName);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, NsdHelper.class);
        }
    }

    /**
     * Returns the given identifiers plus device and model from android.os.Build as a JSON object
     * string, e.g. {a=1} gives an object with a and the two Build keys; null on crash flag or
     * error.
     */
    public static String buildDeviceJson(final Map<String, String> identifierValueMap) {
        if (CrashShieldHandler.isObjectCrashing(NsdHelper.class))
            return null;
        try {
            // Copying leaves the caller's map untouched and turns null into an empty map; the
            // Build values put next replace any caller entries under the same keys.
            Map<String, String> payload = identifierValueMap == null ? new HashMap<String, String>()
                    : new HashMap<String, String>(identifierValueMap);
            payload.put(KEY_DEVICE, Build.DEVICE);
            payload.put(KEY_MODEL, Build.MODEL);
            JSONObject data = new JSONObject(payload);
            return data.toString();
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, NsdHelper.class);
            return null;
        }
    }

    /**
     * True means the name was already registered or its registration was submitted; the outcome
     * arrives later through the listener, where a failure shows only as the entry being removed.
     */
    @TargetApi(16)
    public static boolean registerService(final String appEventName) {
        if (CrashShieldHandler.isObjectCrashing(NsdHelper.class))
            return false;
        try {
            if (registrations.containsKey(appEventName)) {
                return true;
            }
            // Dots become '|'; the inner format call combines PACKAGE_FORMAT with this package
            // name, and the outer one combines NAME_FORMAT, that result and the event name.
            String sanitizedPackageName = FacebookSdk.getApplicationContext().getPackageName().replace('.', '|');
            String name = String.format(XorCodec.decode("", ""), NAME_FORMAT,
                    String.format(XorCodec.decode("", ""), PACKAGE_FORMAT, sanitizedPackageName),
                    appEventName);

            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            serviceInfo.setServiceType(SERVICE_TYPE);
            serviceInfo.setServiceName(name);
            serviceInfo.setPort(80);
            NsdManager nsdManager = (NsdManager) FacebookSdk.getApplicationContext()
                    .getSystemService(XorCodec.decode("", ""));
            // The same listener object is stored in registrations and later handed to
            // NsdManager.unregisterService, which identifies the registration by it.
            RegistrationListener registrationListener = new RegistrationListener() {
                @Override
                public void onServiceRegistered(final NsdServiceInfo registered) {
                    // a changed name means the system renamed the service; drop it
                    if (!name.equals(registered.getServiceName())) {
                        unregisterSafely(appEventName);
                    }
                }

                @Override
                public void onRegistrationFailed(final NsdServiceInfo serviceInfo, final int errorCode) {
                    // Dropping the entry lets a later registerService call for this name try
                    // again.
                    unregisterSafely(appEventName);
                }

                @Override
                public void onServiceUnregistered(final NsdServiceInfo serviceInfo) {
                    // noop
                }

                @Override
                public void onUnregistrationFailed(final NsdServiceInfo serviceInfo, final int errorCode) {
                    // noop
                }
            };

            // Stored before submitting, so a callback that calls unregisterSafely can already find
            // this listener.
            registrations.put(appEventName, registrationListener);
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
            return true;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, NsdHelper.class);
            return false;
        }
    }

    /**
     * No-op for names not in registrations; the entry is removed even when NsdManager rejects the
     * listener with IllegalArgumentException, so the name can be registered again.
     */
    @TargetApi(16)
    public static void unregisterService(final String appEventName) {
        if (CrashShieldHandler.isObjectCrashing(NsdHelper.class))
            return;
        try {
            RegistrationListener registrationListener = registrations.get(appEventName);
            if (registrationListener != null) {
                NsdManager nsdManager = (NsdManager) FacebookSdk.getApplicationContext()
                        .getSystemService(XorCodec.decode("", ""));
                try {
                    nsdManager.unregisterService(registrationListener);
                } catch (IllegalArgumentException e) {
                    String logChannel = NsdHelper.class.getCanonicalName();
                    Set<LoggingBehavior> behaviors = FacebookSdk.getLoggingBehaviors();
                }
                registrations.remove(appEventName);
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, NsdHelper.class);
        }
    }

}
