package ads.core;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import collection.IndexedMap;
import collection.SimpleIndexedMap;
import environment.EnvironmentManager;
import logging.Loggers;
import text.StringCodec;
import ads.core.CallbackHolder;
import wrapper.ViewAttachment;

import java.util.Arrays;
import java.util.List;

public abstract class CacheServiceStub extends RemoteInterfaceStub implements CallbackHandler {

    public CacheServiceStub() {
        super(StringCodec.decode("",
                ""));
    }

    // Dispatches incoming binder transactions by their code.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                String key = data.readString();
                NativeContent content = ((NativeAdController) this).nativeContent;
                SimpleIndexedMap<String, String> textAssets;
                synchronized (content) {
                    textAssets = content.textAssets;
                }
                String text = textAssets.getOrDefault(key, null);
                reply.writeNoException();
                reply.writeString(text);
                return true;
            }
            case 2: {
                String key = data.readString();
                NativeContent content = ((NativeAdController) this).nativeContent;
                SimpleIndexedMap<String, AssetBinder> objectAssets;
                synchronized (content) {
                    objectAssets = content.objectAssets;
                }
                RemoteAsset asset = objectAssets.getOrDefault(key, null);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, asset);
                return true;
            }
            case 3: {
                NativeAdController controller = (NativeAdController) this;
                NativeContent objectContent = controller.nativeContent;
                SimpleIndexedMap objectAssets;
                synchronized (objectContent) {
                    objectAssets = objectContent.objectAssets;
                }
                NativeContent textContent = controller.nativeContent;
                SimpleIndexedMap textAssets;
                synchronized (textContent) {
                    textAssets = textContent.textAssets;
                }
                // Object asset names first, then text asset names.
                String[] names = new String[objectAssets.size + textAssets.size];
                int position = 0;
                for (int i = 0; i < objectAssets.size; i++) {
                    names[position++] = (String) objectAssets.keyAt(i);
                }
                for (int i = 0; i < textAssets.size; i++) {
                    names[position++] = (String) textAssets.keyAt(i);
                }
                List assetNames = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(assetNames);
                return true;
            }
            case 4: {
                String callToAction = ((NativeAdController) this).nativeContent.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }
            case 5:
                ((NativeAdController) this).reportEvent(data.readString());
                reply.writeNoException();
                return true;
            case 6:
                ((NativeAdController) this).reset();
                reply.writeNoException();
                return true;
            case 7: {
                AdVideo video = ((NativeAdController) this).nativeContent.getVideo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, video);
                return true;
            }
            case 8: {
                NativeAdController controller = (NativeAdController) this;
                LandingPage landingPage = controller.externalLandingPage;
                if (landingPage != null) {
                    landingPage.release();
                }
                controller.externalLandingPage = null;
                controller.contentHolder = null;
                reply.writeNoException();
                return true;
            }
            case 9: {
                Context context = ((NativeAdController) this).context;
                ViewAttachment contextWrapper = new ViewAttachment<>(context);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, contextWrapper);
                return true;
            }
            case 10: {
                int redirectionSet = ((NativeAdController) this).setRedirection(CallbackHolder.WrapperFactory.wrap(data.readStrongBinder())) ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(redirectionSet);
                return true;
            }
            case 14: {
                CallbackHolder holder = CallbackHolder.WrapperFactory.wrap(data.readStrongBinder());
                NativeAdController controller = (NativeAdController) this;
                Object unwrapped = ViewAttachment.unwrap(holder);
                if (unwrapped instanceof View && controller.nativeContent.getContentHolder() != null) {
                    LandingPage landingPage = controller.externalLandingPage;
                    if (landingPage != null) {
                        landingPage.attachView((View) unwrapped);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 11:
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, null);
                return true;
            case 12: {
                NativeAdController controller = (NativeAdController) this;
                LandingPage landingPage = controller.externalLandingPage;
                int ready = (landingPage == null || landingPage.settings.isEnabled()) && controller.nativeContent.getIcon() != null
                        && controller.nativeContent.getSecondIcon() == null ? 1 : 0;

                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(ready);
                return true;
            }
            case 13: {
                int bridged = 0;
                NativeAdController controller = (NativeAdController) this;
                CallbackHolder holder = controller.nativeContent.getContentHolder();
                if (holder != null) {
                    EnvironmentManager.instance.registry.register(holder);
                    if (controller.nativeContent.getIcon() != null) {
                        EventTarget target = controller.nativeContent.getIcon();
                        IndexedMap emptyMap = new IndexedMap<>();
                        target.emitMap(StringCodec.decode("",
                                ""), emptyMap);
                    }
                    bridged = 1;
                }
                else {
                    Loggers.error(StringCodec.decode("",
                            ""));
                }

                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(bridged);
                return true;
            }
            case 15:
                ((NativeAdController) this).clear();
                reply.writeNoException();
                return true;
            default: {
                return false;
            }
        }
    }
}
