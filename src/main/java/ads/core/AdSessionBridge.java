/*
 * Implements AdSessionManager by turning string settings into values of the ads library's types
 * and wrapping AdTracker instances in CallbackHolder handles. Every session method first checks
 * the FlagProvider flag and ConfigHolder.INSTANCE.enabled. Within this class only isSupported sets
 * that field, so isSupported must succeed before sessions can be created or driven. The two create
 * methods parse an ownership value, a format and a type with the static parse helpers, reject
 * unknown or disallowed combinations with a warning and null, and otherwise build a
 * RequestBuilder9 context and an AdTracker. The view and lifecycle methods unwrap the handle and
 * forward to the AdTracker it holds.
 */
package ads.core;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import app.strings.XorCodec;

import java.util.Objects;
import app.util3.AppLog;

public final class AdSessionBridge implements AdSessionManager {
    /**
     * Instances hold no fields; all state the methods use lives in shared singletons such as
     * ConfigHolder.INSTANCE and FlagProvider.instance.
     */
    public AdSessionBridge(int variant) {}

    /**
     * Maps a raw string to one of three constants, or to null when it matches none of the three
     * decoded strings; callers treat null as an unknown format and refuse the session. A null raw
     * throws NullPointerException, because hashCode is called on it directly.
     */
    public static com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2 parseFormat(String raw) {
        char c;
        // The hash picks a candidate and equals confirms it, because different strings can share a
        // hash code; 65535, the char value of minus one, marks no match and falls through to the
        // default branch.
        switch (raw.hashCode()) {
            case -382745961:
                if (raw.equals(XorCodec.decode("", ""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 112202875:
                if (raw.equals(XorCodec.decode("", ""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 714893483:
                if (raw.equals(XorCodec.decode("", ""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // The match index becomes the result, so index 0, 1 and 2 give 〇oO00O, o8o0 and o〇0〇8o〇,
        // and 65535 gives null.
        switch (c) {
            case 0:
                return com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2.〇oO00O;
            case 1:
                return com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2.o8o0;
            case 2:
                return com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2.o〇0〇8o〇;
            default:
                return null;
        }
    }

    /**
     * equals is called on each decoded constant rather than on raw; anything matching neither
     * constant yields o8o0, which the create methods read as an unrecognized ownership.
     */
    public static com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2 parseState(String raw) {
        if (XorCodec.decode("", "").equals(raw)) {
            return com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.〇O8O00oo〇;
        }
        if (XorCodec.decode("", "").equals(raw)) {
            return com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.〇oO00O;
        }
        return com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.o8o0;
    }

    /**
     * Uses the same hash-then-equals matching as parseFormat, but an unmatched string yields
     * 〇oO00O instead of null, so the session type alone never blocks session creation.
     */
    public static com.google.android.gms.internal.ads.o08u300708oo_2 parseType(String raw) {
        char c;
        switch (raw.hashCode()) {
            case -1104128070:
                if (raw.equals(XorCodec.decode("", ""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 1318088141:
                if (raw.equals(XorCodec.decode("", ""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1988248512:
                if (raw.equals(XorCodec.decode("", ""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return com.google.android.gms.internal.ads.o08u300708oo_2.o8o0;
            case 1:
                return com.google.android.gms.internal.ads.o08u300708oo_2.〇O8O00oo〇;
            case 2:
                return com.google.android.gms.internal.ads.o08u300708oo_2.o〇0〇8o〇;
            default:
                return com.google.android.gms.internal.ads.o08u300708oo_2.〇oO00O;
        }
    }

    /**
     * Builds a session for a WebView. The ownership passed to 〇Ooo as the third argument comes
     * from a fixed decoded string, while the fourth comes from owner. Returns null when disabled
     * or when any check below fails.
     */
    @Override // ads.core.AdSessionManager
    public CallbackBinder createSession(String vendor, WebView webView, String contentUrl, String customReferenceData, String owner, com.google.android.gms.internal.ads.OO880_2 adSessionConfiguration, com.google.android.gms.internal.ads.ou300788_2 adSessionContextType, String videoElement) {
        // Both gates are needed: the flag can be off globally, and enabled stays false until
        // isSupported has run its setup.
        if (!FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue() || !ConfigHolder.INSTANCE.enabled) {
            return null;
        }
        // In this overload the DeferredCall is keyed by a decoded constant plus vendor, whereas
        // createSessionWithHeaders uses customReferenceData.
        DeferredCall builder = DeferredCall.create(XorCodec.decode("", ""), vendor);
        com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2 videoOwnership = parseState(XorCodec.decode("", ""));
        com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2 format = parseFormat(adSessionContextType.〇8〇0);
        // Checks run in order: unrecognized fixed ownership, then unknown format, then format
        // o〇0〇8o〇 paired with an unrecognized owner. Each failure logs a warning and yields null.
        if (videoOwnership == com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.o8o0) {
            AppLog.warn(XorCodec.decode("", ""));
            return null;
        } else if (format == null) {
            AppLog.warn(XorCodec.decode("", "") + adSessionContextType);
            return null;
        } else {
            // owner is parsed only once the format is known. Formats other than o〇0〇8o〇 accept an
            // unrecognized owner and pass o8o0 through to 〇Ooo.
            com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2 mediaOwnership = parseState(owner);
            if (format == com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2.o〇0〇8o〇 && mediaOwnership == com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.o8o0) {
                AppLog.warn(XorCodec.decode("", "") + owner);
                return null;
            }
            // This overload marks the context with 〇O8O00oo〇, while createSessionWithHeaders uses
            // 〇oO00O.
            com.google.android.gms.internal.ads.OooO_2 appState = com.google.android.gms.internal.ads.OooO_2.〇O8O00oo〇;
            RequestBuilder9 adContext = new RequestBuilder9(builder, webView, null, videoElement, appState);
            // Because parseType never returns null, only format and ownership can reject a
            // session; the trailing true is handed to 〇Ooo unchanged.
            AdTracker config = AdTracker.create(com.google.android.gms.internal.ads.u3007u3007o08_2.〇Ooo(format, parseType(adSessionConfiguration.〇8〇0), videoOwnership, mediaOwnership, true), adContext);
            // Wrapping the tracker lets the other methods recover it through
            // CallbackHolder.getTarget.
            return new CallbackHolder<>(config);
        }
    }

    /**
     * Variant of createSession that keys the DeferredCall by customReferenceData and vendor and
     * parses owner before the checks; the same three rejections apply in the same order.
     */
    @Override // ads.core.AdSessionManager
    public CallbackBinder createSessionWithHeaders(String vendor, WebView webView, String contentUrl, String headers, String owner, String customReferenceData, com.google.android.gms.internal.ads.OO880_2 adSessionConfiguration, com.google.android.gms.internal.ads.ou300788_2 adSessionContextType, String videoElement) {
        if (!FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue() || !ConfigHolder.INSTANCE.enabled) {
            return null;
        }
        DeferredCall builder = DeferredCall.create(customReferenceData, vendor);
        com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2 videoOwnership = parseState(XorCodec.decode("", ""));
        com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2 mediaOwnership = parseState(owner);
        com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2 format = parseFormat(adSessionContextType.〇8〇0);
        if (videoOwnership == com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.o8o0) {
            AppLog.warn(XorCodec.decode("", ""));
            return null;
        } else if (format == null) {
            AppLog.warn(XorCodec.decode("", "") + adSessionContextType);
            return null;
        } else if (format == com.google.android.gms.internal.ads.u30078u3007O08u3007u30070_2.o〇0〇8o〇 && mediaOwnership == com.google.android.gms.internal.ads.u30078ou3007o8u3007u3007_2.o8o0) {
            AppLog.warn(XorCodec.decode("", "") + owner);
            return null;
        } else {
            com.google.android.gms.internal.ads.OooO_2 appState = com.google.android.gms.internal.ads.OooO_2.〇oO00O;
            RequestBuilder9 adContext = new RequestBuilder9(builder, webView, null, videoElement, appState);
            AdTracker config = AdTracker.create(com.google.android.gms.internal.ads.u3007u3007o08_2.〇Ooo(format, parseType(adSessionConfiguration.〇8〇0), videoOwnership, mediaOwnership, true), adContext);
            return new CallbackHolder<>(config);
        }
    }

    /**
     * Returns a fixed decoded string when the flag is on, else null; unlike the session methods it
     * does not need isSupported to have run.
     */
    @Override // ads.core.AdSessionManager
    public String getVersion(Context context) {
        if (!FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue()) {
            return null;
        }
        return XorCodec.decode("", "");
    }

    /**
     * Does nothing when disabled or when the unwrapped target is not an AdTracker, including a
     * null target, since instanceof is false for null.
     */
    @Override // ads.core.AdSessionManager
    public void attachView(CallbackBinder adSessionInternal, View view) {
        if (FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue() && ConfigHolder.INSTANCE.enabled) {
            Object target = CallbackHolder.getTarget(adSessionInternal);
            if (target instanceof AdTracker) {
                ((AdTracker) target).attachTracker(view, com.google.android.gms.internal.ads.OO8ou3007_2.〇8〇0, XorCodec.decode("", ""));
            }
        }
    }

    /**
     * Forwards to startTracking on the unwrapped AdTracker, with the same gating and type check as
     * attachView.
     */
    @Override // ads.core.AdSessionManager
    public void finishSession(CallbackBinder adSessionInternal) {
        if (FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue() && ConfigHolder.INSTANCE.enabled) {
            Object target = CallbackHolder.getTarget(adSessionInternal);
            if (target instanceof AdTracker) {
                ((AdTracker) target).startTracking();
            }
        }
    }

    /**
     * Passes the view to registerView on the unwrapped AdTracker, under the same gating.
     */
    @Override // ads.core.AdSessionManager
    public void detachView(CallbackBinder adSessionInternal, View view) {
        if (FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue() && ConfigHolder.INSTANCE.enabled) {
            Object target = CallbackHolder.getTarget(adSessionInternal);
            if (target instanceof AdTracker) {
                ((AdTracker) target).registerView(view);
            }
        }
    }

    /**
     * Performs one-time setup and reports readiness. It returns false when the flag is off,
     * returns true at once if setup already ran, and otherwise installs shared state from the
     * application context and returns true.
     */
    @Override // ads.core.AdSessionManager
    public boolean isSupported(Context appContext) {
        if (!FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue()) {
            AppLog.warn(XorCodec.decode("", ""));
            return false;
        }
        Flags2 appInfo = ConfigHolder.INSTANCE;
        // This early return keeps repeated calls from rebuilding the observer and overwriting the
        // shared context.
        if (appInfo.enabled) {
            return true;
        }
        Context applicationContext = appContext.getApplicationContext();
        // The application context is checked before any shared state is touched.
        JsonUtils.checkNotNull(applicationContext, XorCodec.decode("", ""));
        // enabled is set before the setup steps, so if a later step throws, subsequent calls see
        // enabled as true and skip setup.
        if (!appInfo.enabled) {
            appInfo.enabled = true;
            SharedHolder2 sharedHolder = SharedHolder2.getInstance();
            Objects.requireNonNull(sharedHolder);
            com.google.android.gms.internal.ads.u3007u30070u300788_2 app2 = new com.google.android.gms.internal.ads.u3007u30070u300788_2(3);
            // new Handler() binds to the calling thread's Looper and throws on a thread without
            // one, so this call belongs on a Looper thread such as the main thread.
            Handler handler = new Handler();
            // The observer is stored in the secondary field of the SharedHolder2 singleton, tied
            // to this handler and the application context.
            sharedHolder.secondary = new VolumeObserver(handler, applicationContext, app2, sharedHolder);
            AppContext.holder.context = applicationContext.getApplicationContext();
            WindowManager windowManager = JsonUtils.windowManager;
            // Display density and the window manager are cached in JsonUtils static fields.
            JsonUtils.density = applicationContext.getResources().getDisplayMetrics().density;
            JsonUtils.windowManager = (WindowManager) applicationContext.getSystemService(XorCodec.decode("", ""));
            AppState.instance.appContext = applicationContext.getApplicationContext();
        }
        return appInfo.enabled;
    }

    /**
     * Forwards to stopTracking on the unwrapped AdTracker, under the same gating as the other
     * lifecycle methods.
     */
    @Override // ads.core.AdSessionManager
    public void onSessionEnd(CallbackBinder adSessionInternal) {
        if (FlagProvider.instance.store.getValue(ConfigFlags.enabledFlag).booleanValue() && ConfigHolder.INSTANCE.enabled) {
            Object target = CallbackHolder.getTarget(adSessionInternal);
            if (target instanceof AdTracker) {
                ((AdTracker) target).stopTracking();
            }
        }
    }
}
