/*
 * Routes incoming binder transactions by code to the u30070u3007oo00_2 that extends this stub.
 * Each case reads its arguments from data in the order the caller wrote them, then calls that
 * object or updates its state, and finally writes the no-exception header and any result to reply.
 * Listener arguments arrive as binders. They become the local object when queryLocalInterface
 * finds one in this process, or a proxy otherwise, and a null binder gives a null listener. Codes
 * outside 1 to 15 return false.
 */
package ads.core;

import android.os.RemoteException;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.core.CallbackBinder;
import stringtable.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AdServiceStub extends RemoteInterfaceStub {
    public AdServiceStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The request is read before the callback binder, and the caller must write them
                // in that order, or the parcel is misread.
                AdRequest request = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                IBinder callbackBinder = data.readStrongBinder();
                RemoteCallback callback;
                if (callbackBinder == null) {
                    callback = null;
                } else {
                    // A local interface means the callback lives in this process and is used
                    // directly; only a remote binder is wrapped in RemoteCallbackProxy.
                    IInterface callbackInterface = callbackBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (callbackInterface instanceof RemoteCallback) {
                        callback = (RemoteCallback)callbackInterface;
                    } else {
                        callback = new RemoteCallbackProxy(callbackBinder);
                    }
                }

                ((com.google.android.gms.internal.ads.u30070u3007oo00_2)this).oOo8O(request, callback);
                reply.writeNoException();
                return true;
            case 2:
                IBinder listenerBinder = data.readStrongBinder();
                ServiceCallback3 listener;
                if (listenerBinder == null) {
                    listener = null;
                } else {
                    IInterface listenerInterface = listenerBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (listenerInterface instanceof ServiceCallback3) {
                        listener = (ServiceCallback3)listenerInterface;
                    } else {
                        // The result, which may be null, goes into rewardListener, so a null
                        // binder clears any listener set earlier.
                        listener = new ListenerProxy(listenerBinder);
                    }
                }

                com.google.android.gms.internal.ads.u30070u3007oo00_2 listenerManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                // Throws IllegalStateException when not called on the main thread, so the listener
                // swap below happens only there.
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                ((AtomicReference)listenerManager.〇O8O00oo〇.rewardListener).set(listener);
                reply.writeNoException();
                return true;
            case 3:
                com.google.android.gms.internal.ads.u30070u3007oo00_2 loadingManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                PlaybackController loadingController = loadingManager.OoO08o;
                boolean loading;
                // Loading is reported only when a controller exists and has not started. No
                // controller, or a started one, gives 0.
                if (loadingController != null && !loadingController.started) {
                    loading = true;
                } else {
                    loading = false;
                }

                // The no-exception header must come before the result, because the caller reads
                // the status before the int.
                reply.writeNoException();
                ClassLoader loadingClassLoader = ParcelUtils.classLoader;
                reply.writeInt(loading ? 1 : 0);
                return true;
            case 4:
                String infoName = null;
                com.google.android.gms.internal.ads.u30070u3007oo00_2 nameManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                // The session is read under the manager lock. A null session or null exception
                // info sends a null string.
                synchronized(nameManager) {
                    BasePlaybackSession nameSession = nameManager.OoO08o;
                    if (nameSession != null) {
                        ExceptionInfo nameInfo = nameSession.exceptionInfo;
                        if (nameInfo != null) {
                            infoName = nameInfo.name;
                        }
                    }
                }

                reply.writeNoException();
                reply.writeString(infoName);
                return true;
            case 5:
                CallbackBinder wrapper = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                com.google.android.gms.internal.ads.u30070u3007oo00_2 wrapperManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                synchronized(wrapperManager) {
                    // The flag passed is the manager's current O〇0O8Oo value, while code 10 takes
                    // the flag from the caller.
                    wrapperManager.OO08oo00〇(wrapper, wrapperManager.O〇0O8Oo);
                }

                reply.writeNoException();
                return true;
            case 6:
                IBinder proxyBinder = data.readStrongBinder();
                AdServiceProxy4 proxy;
                if (proxyBinder == null) {
                    proxy = null;
                } else {
                    IInterface proxyInterface = proxyBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (proxyInterface instanceof AdServiceProxy4) {
                        proxy = (AdServiceProxy4)proxyInterface;
                    } else {
                        proxy = new AdServiceProxy4(proxyBinder);
                    }
                }

                com.google.android.gms.internal.ads.u30070u3007oo00_2 proxyManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                ((AtomicReference)proxyManager.〇O8O00oo〇.videoListener).set(proxy);
                reply.writeNoException();
                return true;
            case 7:
                com.google.android.gms.internal.ads.u3007u300700_2 keyValue = ParcelUtils.readParcelable(data, com.google.android.gms.internal.ads.u3007u300700_2.CREATOR);
                com.google.android.gms.internal.ads.u30070u3007oo00_2 keyValueManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                // Key and value are copied under the manager lock, so other code synchronized on
                // the manager sees both change together.
                synchronized(keyValueManager) {
                    com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                    keyValueManager.o8o0.key = keyValue.〇8〇0;
                    keyValueManager.o8o0.value = keyValue.〇O8O00oo〇;
                }

                reply.writeNoException();
                return true;
            case 8:
                IBinder refreshBinder = data.readStrongBinder();
                RefreshListener refreshListener;
                if (refreshBinder == null) {
                    refreshListener = null;
                } else {
                    IInterface refreshInterface = refreshBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (refreshInterface instanceof RefreshListener) {
                        refreshListener = (RefreshListener)refreshInterface;
                    } else {
                        refreshListener = new ServiceProxyImpl(refreshBinder);
                    }
                }

                com.google.android.gms.internal.ads.u30070u3007oo00_2 refreshManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                // A null listener clears appEventListener. Otherwise the listener is wrapped in a
                // RemoteTask tied to this manager before it is stored.
                if (refreshListener == null) {
                    refreshManager.〇O8O00oo〇.appEventListener.set(null);
                } else {
                    AdListenerBridge bridge = refreshManager.〇O8O00oo〇;
                    RemoteTask task = new RemoteTask(refreshManager, refreshListener);
                    bridge.appEventListener.set(task);
                }

                reply.writeNoException();
                return true;
            case 9:
                com.google.android.gms.internal.ads.u30070u3007oo00_2 metadataManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                PlaybackController metadataController = metadataManager.OoO08o;
                Bundle metadata;
                if (metadataController != null) {
                    Reporter reporter = metadataController.reporter;
                    // Extras are copied while the reporter lock is held, so the reply carries a
                    // snapshot that later reporter writes cannot change. With no controller an
                    // empty Bundle is sent.
                    synchronized(reporter) {
                        metadata = new Bundle(reporter.extras);
                    }
                } else {
                    metadata = new Bundle();
                }

                reply.writeNoException();
                ParcelUtils.writeBundle(reply, metadata);
                return true;
            case 10:
                CallbackBinder toggleWrapper = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                ClassLoader wrapperClassLoader = ParcelUtils.classLoader;
                boolean enabled;
                // Any nonzero int reads as true, for example 2 gives enabled = true and 0 gives
                // false.
                if (data.readInt() != 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }

                ((com.google.android.gms.internal.ads.u30070u3007oo00_2)this).OO08oo00〇(toggleWrapper, enabled);
                reply.writeNoException();
                return true;
            case 11:
                com.google.android.gms.internal.ads.u30070u3007oo00_2 sessionManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                AdInfo adInfo = null;
                PlaybackController sessionController = sessionManager.OoO08o;
                // adInfo stays null when no controller exists, and that null is what gets written.
                if (sessionController != null) {
                    adInfo = sessionController.session;
                }

                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adInfo);
                return true;
            case 12:
                ExceptionInfo exceptionInfo = null;
                com.google.android.gms.internal.ads.u30070u3007oo00_2 exceptionManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                FlagKey<Boolean> flag = ConfigFlags.enabledFlag;
                // The exception info is returned only while enabledFlag reads true. Otherwise null
                // is written, whatever the session holds.
                if (FlagProvider.instance.provider.get(flag).booleanValue()) {
                    BasePlaybackSession exceptionSession = exceptionManager.OoO08o;
                    if (exceptionSession != null) {
                        exceptionInfo = exceptionSession.exceptionInfo;
                    }
                }

                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, exceptionInfo);
                return true;
            case 13:
                // Here CallbackStub2.asInterface converts the binder, instead of the inline
                // local-or-proxy check that the other codes use.
                AdResponseCallback responseCallback = CallbackStub2.asInterface(data.readStrongBinder());
                com.google.android.gms.internal.ads.u30070u3007oo00_2 responseManager = (com.google.android.gms.internal.ads.u30070u3007oo00_2)this;
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                responseManager.〇O8O00oo〇.overlayListener.set(responseCallback);
                reply.writeNoException();
                return true;
            case 14:
                // Same argument layout as code 1, but the pair goes to 〇0〇〇0ooo instead of oOo8O.
                AdRequest otherRequest = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                IBinder otherCallbackBinder = data.readStrongBinder();
                RemoteCallback otherCallback;
                if (otherCallbackBinder == null) {
                    otherCallback = null;
                } else {
                    IInterface otherCallbackInterface = otherCallbackBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (otherCallbackInterface instanceof RemoteCallback) {
                        otherCallback = (RemoteCallback)otherCallbackInterface;
                    } else {
                        otherCallback = new RemoteCallbackProxy(otherCallbackBinder);
                    }
                }

                ((com.google.android.gms.internal.ads.u30070u3007oo00_2)this).〇0〇〇0ooo(otherRequest, otherCallback);
                reply.writeNoException();
                return true;
            case 15:
                ClassLoader valueClassLoader = ParcelUtils.classLoader;
                boolean value;
                // Same nonzero-is-true rule as code 10, then the flag is handed to OO0OoO08O.
                if (data.readInt() != 0) {
                    value = true;
                } else {
                    value = false;
                }

                ((com.google.android.gms.internal.ads.u30070u3007oo00_2)this).OO0OoO08O(value);
                reply.writeNoException();
                return true;
            default:
                // Unknown codes write nothing to reply, and returning false tells the binder layer
                // the transaction was not handled.
                return false;
        }
    }
}
