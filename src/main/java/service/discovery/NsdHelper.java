package service.discovery;

import android.annotation.TargetApi;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdManager.RegistrationListener;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.facebook.internal.u3007O8_2;
import com.facebook.u3007o0u3007o0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.session.AppHolder;
import app.strings.XorCodec;

import reporting.ErrorReporter;

import settings.FeatureHost;
import settings.HomeAdShower;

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

    public static HashMap<String, RegistrationListener> registrations = new HashMap<>();

    public static boolean isNsdEnabled() {
        if (ErrorReporter.isDisabled(NsdHelper.class))
            return false;
        try {
            FeatureHost featureSettings = u3007O8_2.〇Ooo(AppHolder.getAppId());
            return featureSettings != null
                    && featureSettings.features.contains(com.facebook.internal.u3007o0u3007o0_2.〇O8O00oo〇);
        } catch (Throwable t) {
            ErrorReporter.report(t, NsdHelper.class);
            return false;
        }
    }

    public static void unregisterSafely(String appEventName) {
        if (ErrorReporter.isDisabled(NsdHelper.class))
            return;
        try {
            unregisterService(appEventName);
        } catch (Throwable t) {
            ErrorReporter.report(t, NsdHelper.class);
        }
    }

    public static String buildDeviceJson(final Map<String, String> identifierValueMap) {
        if (ErrorReporter.isDisabled(NsdHelper.class))
            return null;
        try {
            Map<String, String> payload = new HashMap<String, String>();
            payload.put(KEY_DEVICE, Build.DEVICE);
            payload.put(KEY_MODEL, Build.MODEL);
            JSONObject data = new JSONObject(payload);
            return data.toString();
        } catch (Throwable t) {
            ErrorReporter.report(t, NsdHelper.class);
            return null;
        }
    }

    @TargetApi(16)
    public static boolean registerService(final String appEventName) {
        if (ErrorReporter.isDisabled(NsdHelper.class))
            return false;
        try {
            if (registrations.containsKey(appEventName)) {
                return true;
            }
            String sanitizedPackageName = AppHolder.getPackageName().replace('.', '|');
            String name = String.format(XorCodec.decode("", ""), NAME_FORMAT,
                    String.format(XorCodec.decode("", ""), PACKAGE_FORMAT, sanitizedPackageName),
                    appEventName);

            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            serviceInfo.setServiceType(SERVICE_TYPE);
            serviceInfo.setServiceName(name);
            serviceInfo.setPort(80);
            NsdManager nsdManager = (NsdManager) AppHolder.getInstance()
                    .getSystemService(XorCodec.decode("", ""));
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

            registrations.put(appEventName, registrationListener);
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
            return true;
        } catch (Throwable t) {
            ErrorReporter.report(t, NsdHelper.class);
            return false;
        }
    }

    @TargetApi(16)
    public static void unregisterService(final String appEventName) {
        if (ErrorReporter.isDisabled(NsdHelper.class))
            return;
        try {
            RegistrationListener registrationListener = registrations.get(appEventName);
            if (registrationListener != null) {
                NsdManager nsdManager = (NsdManager) AppHolder.getInstance()
                        .getSystemService(XorCodec.decode("", ""));
                try {
                    nsdManager.unregisterService(registrationListener);
                } catch (IllegalArgumentException e) {
                    String logChannel = HomeAdShower.TAG;
                    HashSet<u3007o0u3007o0_2> behaviors = AppHolder.loggingBehaviors;
                }
                registrations.remove(appEventName);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, NsdHelper.class);
        }
    }

}
