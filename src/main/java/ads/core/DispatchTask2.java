/*
 * Packs one of four background jobs into a single Runnable: the constructor picks the job through
 * mode, and run() switches on it. The five Object fields are reused across jobs and cast back to
 * each job's types in run(), so what a field holds depends on mode. Mode 0 builds a string map
 * from the constructor strings and passes it to a static method of the owner's class. Mode 1
 * starts a delegate with a resolved Context and reports any failure through a status callback.
 * Modes 2 and 3 ask the UploadController's service client for conditional properties; mode 2 hands
 * the result to another thread through an AtomicReference, and mode 3 delivers it to a
 * BundleCallback.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.flags.BundleCallback;
import app.strings.Strings;
import app.upload.ClientCallback;
import app.upload.UploadController;
import app.upload.UploadRequest;

import com.google.android.gms.measurement.internal.u3007O_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import app.util3.AppLog;

public final class DispatchTask2 implements Runnable {

    // Selects which task run() performs; set by the constructor used.
    public final int mode;
    /**
     * Holds the link object in mode 0, the authorities list in mode 1 and the UploadController in
     * modes 2 and 3; eventName, context, target and callback are likewise retyped per mode, so
     * check run() before moving a value between fields.
     */
    public final Object owner;
    public final String eventName;
    public final Object context;
    public final Object target;
    public final Object callback;

    /**
     * Mode 0 needs transit to be non-null because run() calls hashCode on it, while targetorigin
     * and callerorigin may be null or empty and are then left out of the map.
     */
    public DispatchTask2(final com.google.android.gms.internal.ads.OOu3007800Oo8_2 staicxsLink, final String originauthority, final String targetorigin
            , final String transit, final String callerorigin) {
        this.mode = 0;
        this.owner = staicxsLink;
        this.eventName = originauthority;
        this.context = targetorigin;
        this.target = transit;
        this.callback = callerorigin;
    }

    /**
     * Mode 1 keeps the manager in context, the holder in target and the list in owner; run()
     * requires the manager and the holder to be non-null.
     */
    public DispatchTask2(final SdkInitManager secretRetriever, final SafeBooleanHolder secretHolder,
                  final IStatusCallback callback, final List authorities, final String packageName) {
        this.mode = 1;
        this.context = secretRetriever;
        this.target = secretHolder;
        this.callback = callback;
        this.owner = authorities;
        this.eventName = packageName;
    }

    /**
     * In mode 2 the AtomicReference is both the result slot and the lock, so a caller can wait on
     * it and read the list once it is notified.
     */
    public DispatchTask2(final UploadController phenixEngine2, final AtomicReference callbacks,
                  final String cacheName, final String cacheKey, final UploadRequest  uploadRequest) {
        this.mode = 2;
        this.owner = phenixEngine2;
        this.target = callbacks;
        this.eventName = cacheName;
        this.context = cacheKey;
        this.callback = uploadRequest;
    }

    /**
     * Mode 3 puts the request in target and the BundleCallback in callback, the reverse of the
     * layout mode 2 uses.
     */
    public DispatchTask2(final UploadController phenixEngine2, final String appName,
                  final String dataType, final UploadRequest uploadRequest, final BundleCallback cloudCallback) {
        this.mode = 3;
        this.owner = phenixEngine2;
        this.eventName = appName;
        this.context = dataType;
        this.target = uploadRequest;
        this.callback = cloudCallback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Each key is a decoded constant, and the map is handed whole to the owner at the
                // end of this case.
                final Map<String, String> assetPaths = new HashMap<>();
                assetPaths.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                assetPaths.put(Strings.XorCodec.decode("", ""), this.eventName);
                // TextUtils.isEmpty treats null and empty alike, so an absent context adds no
                // entry at all rather than a null value.
                if (!TextUtils.isEmpty((String)this.context)) {
                    assetPaths.put(Strings.XorCodec.decode("", ""), (String)this.context);
                    }
                final String targetValue = (String)this.target;
                String api;
                // Maps the transit value to an api value in two steps: the hash picks a candidate
                // case and equals confirms it. A different string that shares a hash takes that
                // case's second value, and any other hash falls to the default.
                switch (targetValue.hashCode()) {
                    case -1347010958:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case 725497484:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case 580119100:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case 3387234:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -1396664534:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -918817863:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case 96784904:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -642208130:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -1947652542:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -32082395:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -354048396:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    case -659376217:
                        if (targetValue.equals(Strings.XorCodec.decode("", ""))) {
                            api = Strings.XorCodec.decode("", "");
                            break;
                        }
                        api = Strings.XorCodec.decode("", "");
                        break;
                    default:
                        api = Strings.XorCodec.decode("", "");
                        break;
                }
                assetPaths.put(Strings.XorCodec.decode("", ""), api);
                assetPaths.put(Strings.XorCodec.decode("", ""),
                        (String)this.target);
                // Like context, the caller origin is optional and is added only when it is
                // non-empty.
                if (!TextUtils.isEmpty((String)this.callback)) {
                    assetPaths.put(Strings.XorCodec.decode("", ""), (String)this.callback);
                }
                Strings.XorCodec.decode("", "");
                // Hands the finished map to a static method of the owner's class, with the owner
                // as its first argument.
                com.google.android.gms.internal.ads.OOu3007800Oo8_2.〇o〇0O〇0O((com.google.android.gms.internal.ads.OOu3007800Oo8_2)this.owner, assetPaths);
                return;
            case 1:
                final SdkInitManager secretRetriever =
                        (SdkInitManager)this.context;
                final SafeBooleanHolder secretHolder =
                        (SafeBooleanHolder)this.target;
                final IStatusCallback callback =
                        (IStatusCallback)this.callback;
                final List authorities = (List)this.owner;
                final String packageName = this.eventName;
                // A null manager fails here with NullPointerException, which the catch below does
                // not handle, so the exception leaves run().
                Objects.requireNonNull(secretRetriever);
                try {
                    // Uses the context read from weakContext while it still yields one, and
                    // otherwise falls back to the stored context field.
                    Context appContext = (Context)secretRetriever.weakContext.get();
                    if (appContext == null) {
                        appContext = secretRetriever.context;
                    }

                    Objects.requireNonNull(secretHolder);

                    try {
                        // Any Throwable from initialize2, checked or not, is wrapped so that the
                        // single WrappedException handler below turns it into a status message.
                        secretHolder.delegate.initialize2(new CallbackHolder<>(appContext), callback, authorities);
                        return;
                    } catch (Throwable cause) {
                        throw new WrappedException(cause);
                    }
                } catch (WrappedException wrapped) {
                    try {
                        // keeps the catch clause below valid for the compiler
                        if (false) {
                            throw (android.os.RemoteException) null;
                        }
                        // The builder's initial capacity is the name's length plus 74, for example
                        // 85 for an 11-character name; a null name is appended as "null".
                        callback.onStatus(new StringBuilder(String.valueOf(packageName).length() + 74)
                                .append(Strings.XorCodec.decode("", "")).append(packageName)
                                .append(Strings.XorCodec.decode("", "")).toString());
                        return;
                    } catch (android.os.RemoteException e) {
                        // If reporting the failure itself fails, the error is only logged and the
                        // task ends.
                        AppLog.errorThrowable("", e);
                        return;
                    }
                }
            case 2:
                // Holding the reference's monitor for the whole fetch is required for the notify
                // in finally, which would otherwise throw IllegalMonitorStateException.
                synchronized(this.target) {
                    try {
                        final UploadController phenixEngine = (UploadController)this.owner;
                        final ClientCallback fetcher = phenixEngine.serviceClient;
                        // A client that is present is queried; with no client, the path below
                        // stores an empty list.
                        if (fetcher != null) {
                            if (TextUtils.isEmpty(null)) {
                                com.google.android.gms.common.internal.Preconditions.checkNotNull((UploadRequest)this.callback);
                                ((AtomicReference)this.target)
                                        .set(fetcher.getConditionalProperties(this.eventName, (String)this.context, (UploadRequest)this.callback));
                            } else {
                                ((AtomicReference)this.target)
                                        .set(fetcher.getConditionalPropertiesFor(null, this.eventName, (String)this.context));
                            }

                            ((UploadController)this.owner).scheduleUpload();
                            // Returning here still runs the finally block, so a thread waiting on
                            // the reference is woken after a successful fetch as well.
                            return;
                        }

                        // With no client, passes a decoded message with the event name and context
                        // to the measurement object, then publishes an empty list so the waiting
                        // thread still gets a result.
                        phenixEngine.measurement.O〇〇〇o()
                                .Oo0.Oo0(Strings.XorCodec.decode("", ""), null,
                                        this.eventName, (String)this.context);
                        ((AtomicReference)this.target).set(Collections.emptyList());
                    } catch (RemoteException e) {
                        ((UploadController)this.owner).measurement
                                .O〇〇〇o().Oo0.Oo0(Strings.XorCodec.decode("", ""),
                                        null, this.eventName, e);
                        ((AtomicReference)this.target).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference)this.target).notify();
                    }
                    return;
                }
            // Reached for mode 3 and for any other mode value, although the constructors set only
            // 0 to 3.
            default:
                // Starts empty so that the callback in finally receives an empty list whenever the
                // fetch is skipped or fails.
                ArrayList list = new ArrayList<>();

                try {
                    final UploadController phenixEngine =(UploadController)this.owner;
                    final ClientCallback fetcher = phenixEngine.serviceClient;
                    if (fetcher != null) {
                        com.google.android.gms.common.internal.Preconditions.checkNotNull((UploadRequest)this.target);
                        // A static helper turns the fetched properties into the list that the
                        // callback will receive.
                        list = u3007O_2.o〇0〇8o〇(fetcher.getConditionalProperties(this.eventName,
                                (String)this.context, (UploadRequest)this.target));
                        ((UploadController)this.owner).scheduleUpload();
                        // The finally block still runs after this return and delivers the filled
                        // list.
                        return;
                    }

                    // With no client, the event name and context go to the measurement object and
                    // the list stays empty.
                    phenixEngine.measurement.O〇〇〇o()
                            .Oo0.〇oO(Strings.XorCodec.decode("", ""),
                                    this.eventName, (String)this.context);
                    return;
                } catch (RemoteException e) {
                    ((UploadController)this.owner).measurement
                            .O〇〇〇o().Oo0.Oo0(Strings.XorCodec.decode("", ""),
                                    this.eventName, (String)this.context, e);
                    // A RemoteException is reported along with the event name and context; the
                    // callback still gets the empty list from finally.
                    return;
                } finally {
                    ((UploadController)this.owner).measurement
                            .〇o08o().O8((BundleCallback)this.callback, list);
                }
        }
    }
}
