/*
 * Adapts a remote native-ad interface to the NativeAdContent shape. The constructor fetches the
 * image list, custom templates and icon across the binder once, wrapping each IBinder entry in a
 * local proxy. Text fields and the media marker are fetched from the remote object on every call.
 * Every remote call catches RemoteException, logs it, and returns null or skips that piece, so a
 * failing remote leaves empty lists and null values instead of throwing.
 */
package ads.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.signal.Marker;
import ads.signal.SignalCallback;
import ads.strings.StringDecoder;
import app.util3.AppLog;

public final class RemoteSessionStub extends nativeads.NativeAdContent {

    /**
     * Images from getImageList, kept in list order. Entries that are not IBinders, or that
     * PageEntry.asInterface turns into null, are dropped.
     */
    public final List<RemoteImageHolder> binderItems;
    /**
     * Template wrappers from getCustomTemplates, filtered the same way through
     * InfoProxy.asInterface.
     */
    public final List<Object> objectItems;
    public final AdInfoInterface remote;
    /**
     * Icon wrapper built once in the constructor. It is null if the remote has no icon or the call
     * failed, and icon() returns it.
     */
    public final RemoteImageHolder primaryItem;
    /**
     * Starts null and is set through setConfig.
     */
    public config.SessionConfig config;

    public RemoteSessionStub(AdInfoInterface remoteAd) {
        this.binderItems = new ArrayList<>();
        this.objectItems = new ArrayList<>();
        this.remote = remoteAd;

        // Each section has its own try block, so one failing remote call does not stop the later
        // sections from loading.
        try {
            List rawList = remote.getImageList();
            if (rawList != null) {
                for (Object rawItem : rawList) {
                    NativeImageInterface cacheEntry = null;
                    if (rawItem instanceof IBinder) {
                        cacheEntry = PageEntry.asInterface((IBinder) rawItem);
                    }

                    if (cacheEntry != null) {
                        binderItems.add(new RemoteImageHolder(cacheEntry));
                    }
                }

            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }

        try {
            List rawList = remote.getCustomTemplates();
            if (rawList != null) {
                for (Object rawItem : rawList) {
                    TrackInfoInterface oPartCore = null;
                    if (rawItem instanceof IBinder) {
                        oPartCore = InfoProxy.asInterface((IBinder) rawItem);
                    }
                    if (oPartCore != null) {
                        objectItems.add(new androidx.appcompat.widget.o0o8u3007_2(oPartCore));
                    }
                }
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }

        RemoteImageHolder videoControllerImage = null;
        try {
            NativeImageInterface controllerCacheEntry = remote.getIcon();
            if (controllerCacheEntry != null) {
                videoControllerImage = new RemoteImageHolder(controllerCacheEntry);
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }

        primaryItem = videoControllerImage;
        try {
            if (remote.getAdChoices() != null) {
                new com.google.android.gms.internal.ads.Ou30070880_2(remote.getAdChoices());
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
    }

    /**
     * Each text getter makes a fresh remote call and returns null when that call throws, so
     * callers must handle null.
     */
    @Override
    public final String headline() {
        try {
            return remote.getHeadline();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    @Override
    public final String body() {
        try {
            return remote.getBody();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    @Override
    public final String callToAction() {
        try {
            return remote.getCallToAction();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    /**
     * Returns the icon stored at construction instead of querying the remote again.
     */
    @Override
    public final Object icon() {
        return getPrimaryImage();
    }

    /**
     * Delegates to getMarker, which builds a new DelegatingWrapper on each call.
     */
    @Override
    public final Marker mediaContent() {
        return getMarker();
    }

    public final String getStore() {
        try {
            return remote.getStore();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    public final Object getExtras() {
        try {
            return remote.getExtras();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    /**
     * Wraps the callback in a SignalCallbackWrapper before giving it to the remote. If that call
     * throws, the exception is logged and the callback is not registered.
     */
    public final void registerCallback(SignalCallback callback) {
        try {
            remote.setResponseCallback(new SignalCallbackWrapper(callback));
        } catch (RemoteException e) {
            AppLog.errorThrowable(
                    StringDecoder.decode("", ""),
                    e);
        }
    }

    public final String getPriceText() {
        try {
            return remote.getPrice();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    public final String getPrice() {
        try {
            return remote.getPrice();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    /**
     * Returns null both when the remote has no loader and when either getLoader call throws.
     */
    public final Marker getMarker() {
        try {
            if (remote.getLoader() != null) {
                return new DelegatingWrapper(remote.getLoader());
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
        return null;
    }

    public final RemoteImageHolder getPrimaryImage() {
        return primaryItem;
    }

    public final void setConfig(config.SessionConfig config) {
        this.config = config;
    }
}
