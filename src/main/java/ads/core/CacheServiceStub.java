/*
 * Serves binder transactions against an AdWebController: the stub casts itself to AdWebController
 * in every handled case, so a concrete subclass must be one or each call fails with a
 * ClassCastException. Each case reads its arguments from the incoming parcel and reads or changes
 * the controller's adState, bridge or viewFilter. It then writes writeNoException before any
 * result. Asset lookups lock the NativeAdContent only while fetching a map reference, and clearing
 * the bridge in code 8 changes how codes 12 and 14 behave afterwards.
 */
package ads.core;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import androidx.collection.ArrayMap;
import java.util.Map;
import app.util3.AppLog;
import text.StringCodec;
import ads.core.CallbackHolder;

import java.util.Arrays;
import java.util.List;

public abstract class CacheServiceStub extends RemoteInterfaceStub implements CallbackHandler {

    /**
     * Hands the base class a string produced by StringCodec.decode.
     */
    public CacheServiceStub() {
        super(StringCodec.decode("",
                ""));
    }

    // Dispatches incoming binder transactions by their code.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Handled codes run from 1 to 15 in any order; each returns true after writing the
        // no-exception status, so the caller can read the status before the payload.
        switch (code) {
            case 1: {
                String key = data.readString();
                NativeAdContent content = ((AdWebController) this).adState;
                Map<String, String> textAssets;
                // Only the map reference is taken under the content's lock; the lookup below runs
                // after the lock is released.
                synchronized (content) {
                    textAssets = content.assetStrings;
                }
                // A key with no text asset yields null, which is written as a null string.
                String text = textAssets.getOrDefault(key, null);
                reply.writeNoException();
                reply.writeString(text);
                return true;
            }
            case 2: {
                String key = data.readString();
                NativeAdContent content = ((AdWebController) this).adState;
                Map<String, PageEntry> objectAssets;
                synchronized (content) {
                    objectAssets = content.assets;
                }
                // As with text assets, a missing key sends a null parcelable.
                PageEntry asset = objectAssets.getOrDefault(key, null);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, asset);
                return true;
            }
            case 3: {
                AdWebController controller = (AdWebController) this;
                NativeAdContent objectContent = controller.adState;
                Map<String, PageEntry> objectAssets;
                synchronized (objectContent) {
                    objectAssets = objectContent.assets;
                }
                NativeAdContent textContent = controller.adState;
                Map<String, String> textAssets;
                synchronized (textContent) {
                    textAssets = textContent.assetStrings;
                }
                // Object asset names first, then text asset names.
                String[] names = new String[objectAssets.size() + textAssets.size()];
                int position = 0;
                for (String key : objectAssets.keySet()) {
                    names[position++] = key;
                }
                for (String key : textAssets.keySet()) {
                    names[position++] = key;
                }
                List assetNames = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(assetNames);
                return true;
            }
            case 4: {
                String callToAction = ((AdWebController) this).adState.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }
            case 5:
                ((AdWebController) this).reportEvent(data.readString());
                reply.writeNoException();
                return true;
            case 6:
                ((AdWebController) this).destroy();
                reply.writeNoException();
                return true;
            case 7: {
                IVideoController video = ((AdWebController) this).adState.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, video);
                return true;
            }
            case 8: {
                AdWebController controller = (AdWebController) this;
                CacheListener landingPage = controller.bridge;
                // The bridge is destroyed only if present, but both fields are cleared either way,
                // so later code 14 calls register nothing and code 12 treats the bridge as absent.
                if (landingPage != null) {
                    landingPage.destroy();
                }
                controller.bridge = null;
                controller.viewFilter = null;
                reply.writeNoException();
                return true;
            }
            case 9: {
                Context context = ((AdWebController) this).context;
                // The controller's context is wrapped in a CallbackHolder so it can be sent back
                // through the reply parcel.
                CallbackHolder contextWrapper = new CallbackHolder<>(context);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, contextWrapper);
                return true;
            }
            case 10: {
                // The boolean from attachTo is sent as an int, 1 for true and 0 for false.
                int redirectionSet = ((AdWebController) this).attachTo(CallbackHolder.WrapperFactory.wrap(data.readStrongBinder())) ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(redirectionSet);
                return true;
            }
            case 14: {
                CallbackBinder holder = CallbackHolder.WrapperFactory.wrap(data.readStrongBinder());
                AdWebController controller = (AdWebController) this;
                Object unwrapped = CallbackHolder.unwrap(holder);
                // The view is registered only when three things hold: the passed binder unwraps to
                // a View, a tracking session exists and a bridge is set; otherwise the call still
                // succeeds with no effect.
                if (unwrapped instanceof View && controller.adState.getTrackingSession() != null) {
                    CacheListener landingPage = controller.bridge;
                    if (landingPage != null) {
                        landingPage.registerClickView((View) unwrapped);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 11:
                reply.writeNoException();
                // This code always answers with a null interface.
                ParcelUtils.writeParcelable(reply, (android.os.IInterface) null);
                return true;
            case 12: {
                AdWebController controller = (AdWebController) this;
                CacheListener landingPage = controller.bridge;
                // Example: with no bridge, a primary ad set and no secondary ad the result is 1;
                // setting a secondary ad, or a bridge whose settings are disabled, gives 0.
                int ready = (landingPage == null || landingPage.settings.isEnabled()) && controller.adState.getPrimaryAd() != null
                        && controller.adState.getSecondaryAd() == null ? 1 : 0;

                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(ready);
                return true;
            }
            case 13: {
                int bridged = 0;
                AdWebController controller = (AdWebController) this;
                CallbackBinder holder = controller.adState.getTrackingSession();
                // With a tracking session, the session is finished in the secondary pool, the
                // primary ad (if any) is called with an empty map, and 1 is returned; without one,
                // an error is logged and 0 is returned.
                if (holder != null) {
                    ads.webview.SignalServices.instance.secondaryPool.finishSession(holder);
                    if (controller.adState.getPrimaryAd() != null) {
                        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 target = controller.adState.getPrimaryAd();
                        ArrayMap emptyMap = new ArrayMap<>();
                        target.O〇0O8Oo(StringCodec.decode("",
                                ""), emptyMap);
                    }
                    bridged = 1;
                }
                else {
                    AppLog.error(StringCodec.decode("",
                            ""));
                }

                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(bridged);
                return true;
            }
            case 15:
                ((AdWebController) this).onClick();
                reply.writeNoException();
                return true;
            default: {
                // Unknown codes leave the reply untouched and report the transaction as unhandled.
                return false;
            }
        }
    }
}
