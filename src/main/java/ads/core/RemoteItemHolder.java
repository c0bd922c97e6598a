/*
 * Turns a remote ad info interface into local objects at construction. Its image list becomes
 * DrawableImage entries in binders, its custom templates become wrapped entries in objects, and
 * its icon becomes primary. Each remote call sits in its own try block, so a RemoteException is
 * logged and leaves only that part empty or null while the rest is still built.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import ads.legacy.ListenerHolder;
import ads.legacy.NativeImage;
import app.strings.XorCodec;
import java.util.ArrayList;
import java.util.List;
import app.util3.AppLog;

public final class RemoteItemHolder extends ListenerHolder {

    public final AdInfoInterface remote;

    /**
     * Filled only with entries that arrived as IBinder; null lists and other element types add
     * nothing.
     */
    public final List<NativeImage> binders = new ArrayList<>();
    public final com.google.android.gms.ads.u3007O8_2 sharedState = new com.google.android.gms.ads.u3007O8_2();
    public final List<Object> objects = new ArrayList<>();
    public final DrawableImage primary;

    public RemoteItemHolder(AdInfoInterface remote) {
        this.remote = remote;

        DrawableImage p = null;
        try {
            // Declares the RemoteException that the remote calls may raise.
            if (false) {
                throw (RemoteException) null;
            }
            List<?> assets = remote.getImageList();
            if (assets != null) {
                for (Object object: assets) {
                    NativeImageInterface entry = null;
                    // A binder whose queried local interface is a NativeImageInterface is used
                    // directly; otherwise a BinderCacheEntry wraps the binder.
                    if (object instanceof IBinder) {
                        IBinder binder = (IBinder) object;
                        if (binder != null) {
                            IInterface i = binder.queryLocalInterface(XorCodec.decode("",
                                    ""));
                            if (i instanceof NativeImageInterface) {
                                entry = (NativeImageInterface) i;
                            } else {
                                entry = new BinderCacheEntry(binder);
                            }
                        }
                    }
                    if (entry != null) binders.add(new DrawableImage(entry));
                }
            }
        } catch (RemoteException e) { AppLog.errorThrowable("", e); }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            List<?> images = this.remote.getCustomTemplates();
            if (images != null) {
                for (Object object: images) {
                    TrackInfoInterface image = null;
                    if (object instanceof IBinder) {
                        // InfoProxy.asInterface turns each binder into a TrackInfoInterface, and a
                        // null result is dropped.
                        image = InfoProxy.asInterface((IBinder) object);
                    }
                    if (image != null) objects.add(new androidx.appcompat.widget.o0o8u3007_2(image));
                }
            }
        } catch (RemoteException e) { AppLog.errorThrowable("", e); }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            NativeImageInterface cacheEntry = this.remote.getIcon();
            if (cacheEntry != null) p = new DrawableImage(cacheEntry);
        } catch (RemoteException e) { AppLog.errorThrowable("", e); }
        // Assigned after the try so the final field is set even when getIcon throws. It stays null
        // when there is no icon.
        primary = p;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The ad choices value is wrapped only when the remote returns one.
            if (this.remote.getAdChoices() != null) {
                new com.google.android.gms.internal.ads.Ou30070880_2(this.remote.getAdChoices());
            }
        } catch (RemoteException e) { AppLog.errorThrowable("", e); }
    }
}
