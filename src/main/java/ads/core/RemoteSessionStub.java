package ads.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.content.AdContent;
import ads.signal.Marker;
import ads.signal.SignalCallback;
import ads.strings.StringDecoder;
import app.util3.AppLog;

public final class RemoteSessionStub extends AdContent {

    public final List<AdContent.Image> binderItems;
    public final List<Object> objectItems;
    public final AdInfoInterface remote;
    public final RemoteImageHolder primaryItem;
    public config.SessionConfig config;

    public RemoteSessionStub(AdInfoInterface remoteAd) {
        this.binderItems = new ArrayList<>();
        this.objectItems = new ArrayList<>();
        this.remote = remoteAd;

        try {
            List rawList = remote.getAssetNames();
            if (rawList != null) {
                for (Object rawItem : rawList) {
                    CacheEntry cacheEntry = null;
                    if (rawItem instanceof IBinder) {
                        cacheEntry = PageEntry.fromBinder((IBinder) rawItem);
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
            List rawList = remote.getExtraItems();
            if (rawList != null) {
                for (Object rawItem : rawList) {
                    RemoteItem oPartCore = null;
                    if (rawItem instanceof IBinder) {
                        oPartCore = RemoteItemBinder.fromBinder((IBinder) rawItem);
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
            CacheEntry controllerCacheEntry = remote.getVideoController();
            if (controllerCacheEntry != null) {
                videoControllerImage = new RemoteImageHolder(controllerCacheEntry);
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }

        primaryItem = videoControllerImage;
        try {
            if (remote.getAdHandler() != null) {
                new AdHandlerWrapper(remote.getAdHandler());
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
    }

    @Override
    public final String getStore() {
        try {
            return remote.getStore();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    @Override
    public final Object getExtras() {
        try {
            return remote.getExtras();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    public final void registerCallback(SignalCallback callback) {
        try {
            remote.setCallback(new SignalCallbackWrapper(callback));
        } catch (RemoteException e) {
            AppLog.errorThrowable(
                    StringDecoder.decode("", ""),
                    e);
        }
    }

    @Override
    public final String getPriceText() {
        try {
            return remote.getPriceText();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    @Override
    public final String getPrice() {
        try {
            return remote.getPrice();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            return null;
        }
    }

    @Override
    public final Marker getMarker() {
        try {
            if (remote.getAdResponse() != null) {
                return new DelegatingWrapper(remote.getAdResponse());
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
        return null;
    }

    @Override
    public final AdContent.Image getPrimaryImage() {
        return primaryItem;
    }

    public final void setConfig(config.SessionConfig config) {
        this.config = config;
    }
}
