/*
 * Binder stub for a native ad's media interface; every handled code casts this to
 * AspectRatioProvider and works through its owner. Code 2 returns an aspect ratio, 3 stores a
 * drawable binder, 4 returns the service binder, 5 and 6 return media position and duration, 7 the
 * media content binder, and 8 whether media content exists. Code 9 hands a callback binder to the
 * media controller. Most answers are guarded by FlagProvider flags and fall back to 0, null or
 * false.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.Strings;
import app.util3.AppLog;

/**
 * Stub通信接口 用于进程间AIDL(远程服务)通信
 */
public abstract class RemoteInterface2Stub extends RemoteInterfaceStub implements RemoteServiceInterface2 {
    public RemoteInterface2Stub() {
        super(Strings.XorCodec.decode("",""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Shared defaults: a value the branches do not find is sent as 0.0f or a null binder.
        BinderProxy binderProxy = null;
        IInterface iInterface = null;
        float f = 0.0f;
        switch (code) {
            case 2:
                // Each handled code casts this, so a subclass that is not an AspectRatioProvider
                // throws ClassCastException on these codes.
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) this;
                if (FlagProvider.instance.store.get(FlagKeys.aspectRatioFlag).booleanValue()) {
                    float storedRatio;
                    synchronized (aspectRatioProvider.owner) {
                        storedRatio = aspectRatioProvider.owner.aspectRatio;
                    }
                    // Sources in order: the owner's stored nonzero ratio, then media content, then
                    // the drawable set by code 3, then the owner's first image.
                    if (storedRatio != 0.0f) {
                        synchronized (aspectRatioProvider.owner) {
                            f = aspectRatioProvider.owner.aspectRatio;
                        }
                    } else if (aspectRatioProvider.owner.getMediaContent() != null) {
                        try {
                            f = aspectRatioProvider.owner.getMediaContent().getVolume();
                        } catch (RemoteException e) {
                            // A failing remote call is logged, and the ratio sent stays 0.
                            AppLog.errorThrowable(Strings.XorCodec.decode("",""), e);
                        }
                    } else if (aspectRatioProvider.drawable != null) {
                        f = AspectRatioProvider.aspectRatio(aspectRatioProvider.drawable);
                    } else {
                        NativeImageInterface firstImage = aspectRatioProvider.owner.getFirstImage();
                        if (firstImage != null) {
                            // A width or height of -1 means unknown and gives 0; for example 1280
                            // by 720 gives about 1.78, while -1 by 720 gives 0.
                            if (firstImage.getWidth() == -1 || firstImage.getHeight() == -1) {
                                f = 0.0f;
                            } else {
                                f = (float) firstImage.getWidth() / firstImage.getHeight();
                            }
                            // A zero ratio, from an unknown size or a zero width, falls back to
                            // measuring the image's binder.
                            if (f == 0.0f) {
                                f = AspectRatioProvider.aspectRatio(firstImage.getBinder());
                            }
                        }
                    }
                }
                // A float is always written; when the flag is off it is 0.
                reply.writeNoException();
                reply.writeFloat(f);
                return true;
            case 3:
                aspectRatioProvider = (AspectRatioProvider) this;
                // The wrapped binder becomes the drawable, which code 2 uses when there is no
                // stored ratio and no media content.
                CallbackBinder wrap = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                aspectRatioProvider.drawable = wrap;
                reply.writeNoException();
                return true;
            case 4:
                CallbackBinder drawable = ((AspectRatioProvider) this).getService();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, drawable);
                return true;
            case 5:
                aspectRatioProvider = (AspectRatioProvider) this;
                // Position, and duration in code 6, need both the ad size flag and media content;
                // otherwise 0 is sent.
                if (FlagProvider.instance.store.get(FlagKeys.adSizeFlag).booleanValue()) {
                    if (aspectRatioProvider.owner.getMediaContent() != null) {
                        f = aspectRatioProvider.owner.getMediaContent().getPosition();
                    }
                }
                reply.writeNoException();
                reply.writeFloat(f);
                return true;
            case 6:
                aspectRatioProvider = (AspectRatioProvider) this;
                if (FlagProvider.instance.store.get(FlagKeys.adSizeFlag).booleanValue()) {
                    if (aspectRatioProvider.owner.getMediaContent() != null) {
                        f = aspectRatioProvider.owner.getMediaContent().getDuration();
                    }
                }
                reply.writeNoException();
                reply.writeFloat(f);
                return true;
            case 7:
                IInterface communicator;
                aspectRatioProvider = (AspectRatioProvider) this;
                // With the flag off, a null binder is sent even when media content exists.
                if (FlagProvider.instance.store.get(FlagKeys.adSizeFlag).booleanValue()) {
                    communicator = aspectRatioProvider.owner.getMediaContent();
                } else {
                    communicator = null;
                }
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, communicator);
                return true;
            case 8:
                aspectRatioProvider = (AspectRatioProvider) this;
                // True only when the flag is on and media content exists; sent as 1 or 0.
                boolean z = FlagProvider.instance.store.get(FlagKeys.adSizeFlag).booleanValue() && aspectRatioProvider.owner.getMediaContent() != null;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(z ? 1 : 0);
                return true;
            case 9:
                IBinder strongBinder = data.readStrongBinder();
                if (strongBinder != null) {
                    // A local object that already is a BinderProxy is used as it is; any other
                    // binder is wrapped in a new BinderProxy.
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(Strings.XorCodec.decode("",""));
                    if (queryLocalInterface instanceof BinderProxy) {
                        binderProxy = (BinderProxy) queryLocalInterface;
                        iInterface = queryLocalInterface;
                    } else {
                        binderProxy = new BinderProxy(strongBinder);
                        iInterface = binderProxy;
                    }
                }
                aspectRatioProvider = (AspectRatioProvider) this;
                // Only media content of type u30078u3007u3007Oo_2 takes the proxy; a null incoming
                // binder hands it null.
                if (FlagProvider.instance.store.get(FlagKeys.adSizeFlag).booleanValue() && (aspectRatioProvider.owner.getMediaContent() instanceof com.google.android.gms.internal.ads.u30078u3007u3007Oo_2)) {
                    com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 controller = (com.google.android.gms.internal.ads.u30078u3007u3007Oo_2) aspectRatioProvider.owner.getMediaContent();
                    // The assignment is made while holding the controller's lock object, so code
                    // synchronized on that object sees it.
                    synchronized (controller.〇O8O00oo〇) {
                        controller.O8 = binderProxy;
                    }
                }
                reply.writeNoException();
                return true;
        }
        // Codes outside 2 to 9 return false with no reply.
        return false;
    }
}
