/*
 * Runs one of many small jobs, chosen by the integer tag its constructor sets, with that
 * constructor's two arguments kept in first and second. run() switches on the tag and casts the
 * pair back to the types the matching constructor stored. The jobs include queueing a network
 * request, forwarding strings to listeners, placing ad-choice and media views into a bridge's
 * layout, turning an init response into timed futures, merging playback timeline updates,
 * persisting a generated id, and reposting itself to a task executor. Only the tag links a
 * constructor to its branch, so the order of the stored arguments and the casts must stay in step.
 */
package app.util3;

import ads.core.ActionHolder;
import ads.core.AdChoicesContent;
import ads.core.AdErrorStub;
import ads.core.AdLoadTask;
import ads.core.ParcelableOptions;
import core.ArrayLooperProvider;
import ads.core.BuildInfo2;
import ads.core.BundleParcelable;
import ads.core.CacheDispatcher;
import ads.core.ConfigFetcher;
import ads.core.ConfigFlags;
import ads.core.DispatchTask2;
import ads.core.PlaybackListener2;
import ads.core.EventSink;
import ads.core.EventDispatcher;
import ads.core.ExecutableFuture;
import ads.core.ExtractorPeriod;
import ads.core.FlagStore;
import ads.core.FutureCallbackImpl;
import ads.core.JsBridge;
import ads.core.JsonValueWriter;
import ads.core.MessageDispatcher3;
import ads.core.ListenerHolder;
import ads.core.ListeningExecutorService;
import ads.core.MediaPlayerControl;
import ads.core.MessageRouter;
import ads.core.OverlayController;
import ads.core.OverlayInfo;
import ads.core.Owner;
import ads.core.ParcelableInfo;
import ads.core.Tag2;
import ads.core.PlaybackControl;
import ads.core.RemoteConfigManager;
import ads.core.RemoteServiceInterface2;
import ads.core.Request;
import ads.core.ResultHolder;
import ads.core.SafeBooleanHolder;
import core.SchedulerCheck;
import ads.core.SdkInitManager;
import ads.core.SignalMarker;
import ads.core.StepCounter;
import ads.core.SyncState;
import ads.core.TaskRunnable2;
import ads.core.TaskRunnable5;
import ads.core.TextureVideoView;
import ads.core.TimeSeekMap;
import ads.core.Timeline;
import ads.core.TrackHolder;
import ads.core.TrackListener;
import ads.core.TrackOwner;
import ads.core.TrackSink;
import ads.core.WebMessageHandler;
import ads.core.WebViewBridge;
import ads.core.WrappedException;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.O8O8_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.oou3007O_2;
import com.google.android.gms.internal.ads.ou30078OOo_2;
import com.google.android.gms.internal.ads.ou30078oou3007O8_2;
import com.google.android.gms.internal.ads.ou30078u3007_2;
import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.ou3007u300788o_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;
import com.google.android.gms.internal.ads.u300708O_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;
import com.google.android.gms.internal.ads.u3007o8ou3007u30078o0_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;
import com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2;
import com.google.android.gms.internal.ads.u3007u3007ou3007808_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;
import ads.core.NativeAdContent;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.service.ClientException;
import app.service.UpdateTracker;
import app.result.ResultData;
import ads.webview.SignalServices;
import app.util5.StreamUtils;
import tasks.TaskCompletionSource;
import app.upload.AppServiceStub;
import app.upload.DelayedTask;
import app.upload.EventManager;
import app.upload.ConditionalPropertyParcel;
import app.upload.ServiceContext;
import app.upload.UploadRequest;
import app.upload.AppEventStore;
import viewcheck.ViewCheckResult;
import ads.legacy.RelativeContainer;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch of run(). Each constructor sets exactly one fixed value and the field is
     * final, so a task always runs the same branch however often it is run.
     */
    public final int type;

    /**
     * Hold the two constructor arguments as plain Objects. Several constructors store their first
     * parameter in second and their second parameter in first, so each cast in run() must follow
     * the assignment in its constructor, not the parameter order.
     */
    public final Object first;
    public final Object second;

    /**
     * Tag 0: run() either handles the registration through SignalServices' threadHelper on the
     * calling thread or hands it to this executor, depending on what threadHelper.Oo0 returns.
     */
    public RunnableTask(AdDebugMenu registration, ListeningExecutorService executor) {
        this.type = 0;
        this.first = registration;
        this.second = executor;
    }

    /**
     * Tag 1: run() reads only managers[0]. The array therefore needs at least one element, or
     * indexing throws ArrayIndexOutOfBoundsException. A null first element makes the task do
     * nothing.
     */
    public RunnableTask(NativeAdContent content, RemoteConfigManager[] managers) {
        this.type = 1;
        this.first = content;
        this.second = managers;
    }

    /**
     * Tag 3: the dispatcher goes into second and the request into first, which is the order case 3
     * casts them back in.
     */
    public RunnableTask(CacheDispatcher dispatcher, Request request) {
        this.type = 3;
        this.second = dispatcher;
        this.first = request;
    }

    public RunnableTask(androidx.appcompat.widget.o0o8u3007_2 on, SyncState state) {
        this.type = 4;
        this.second = on;
        this.first = state;
    }

    /**
     * Tag 5: the period goes into second and the IOException into first. Case 5 reads the period's
     * eventListener and reports the error through it.
     */
    public RunnableTask(ExtractorPeriod source, IOException error) {
        this.type = 5;
        this.second = source;
        this.first = error;
    }

    public RunnableTask(TaskRunnable2 result, Owner owner) {
        this.type = 6;
        this.second = result;
        this.first = owner;
    }

    public RunnableTask(com.google.android.gms.internal.ads.u30078u30070_2 ou, View view) {
        this.type = 7;
        this.second = ou;
        this.first = view;
    }

    public RunnableTask(com.google.android.gms.internal.ads.Ou300780808_2 ou, String url) {
        this.type = 8;
        this.first = ou;
        this.second = url;
    }

    public RunnableTask(EventDispatcher sink, String message) {
        this.type = 9;
        this.first = sink;
        this.second = message;
    }

    public RunnableTask(TextureVideoView view, String url) {
        this.type = 10;
        this.first = view;
        this.second = url;
    }

    public RunnableTask(JsBridge bridge, String message) {
        this.type = 11;
        this.first = bridge;
        this.second = message;
    }

    public RunnableTask(ConfigFetcher fetcher, JSONObject result) {
        this.type = 12;
        this.first = fetcher;
        this.second = result;
    }

    /**
     * Tag 13: the controller and bridge are consumed by attachOverlayViews() rather than inline in
     * run().
     */
    public RunnableTask(OverlayController controller, WebViewBridge bridge) {
        this.type = 13;
        this.first = controller;
        this.second = bridge;
    }

    public RunnableTask(MessageRouter router, String payload) {
        this.type = 14;
        this.first = router;
        this.second = payload;
    }

    public RunnableTask(ou3007u300788o_2 queue, String response) {
        this.type = 15;
        this.first = queue;
        this.second = response;
    }

    public RunnableTask(FutureCallbackImpl impl, ParcelableInfo value) {
        this.type = 16;
        this.first = impl;
        this.second = value;
    }

    public RunnableTask(ResultHolder holder, ParcelableInfo value) {
        this.type = 17;
        this.first = holder;
        this.second = value;
    }

    public RunnableTask(AdLoadTask task, ParcelableInfo value) {
        this.type = 18;
        this.first = task;
        this.second = value;
    }

    /**
     * Tag 19: run() owns both arguments. The descriptor is wrapped in an auto-closing stream, and
     * the input stream is closed on both the success path and the failure path.
     */
    public RunnableTask(InputStream input, ParcelFileDescriptor fd) {
        this.type = 19;
        this.first = input;
        this.second = fd;
    }

    public RunnableTask(OverlayInfo overlayInfo, String message) {
        this.type = 20;
        this.first = overlayInfo;
        this.second = message;
    }

    public RunnableTask(MessageDispatcher3 listenerChecker, String message) {
        this.type = 21;
        this.first = listenerChecker;
        this.second = message;
    }

    /**
     * Tag 22: the scheduler check accumulates state across several of these tasks, one per
     * StepCounter, and acts only when its pending count reaches zero.
     */
    public RunnableTask(SchedulerCheck schedulerCheck, StepCounter counter) {
        this.type = 22;
        this.first = schedulerCheck;
        this.second = counter;
    }

    public RunnableTask(TrackHolder trackHolder, ListenerHolder listenerHolder) {
        this.type = 23;
        this.first = trackHolder;
        this.second = listenerHolder;
    }

    public RunnableTask(u3007u3007Oo0Ou30078o_2 mediaPeriod, PlaybackControl control) {
        this.type = 24;
        this.first = mediaPeriod;
        this.second = control;
    }

    public RunnableTask(TrackOwner trackOwner, ListenerHolder listenerHolder) {
        this.type = 25;
        this.first = trackOwner;
        this.second = listenerHolder;
    }

    /**
     * Tag 26: the completion source receives either a ResultData carrying the id or the
     * ClientException raised while persisting it.
     */
    public RunnableTask(UpdateTracker store, TaskCompletionSource source) {
        this.type = 26;
        this.first = store;
        this.second = source;
    }

    /**
     * Tag 27: the delayed task goes into second and the context into first. Case 27 may post this
     * same object back onto the context's executor, so the instance is run again later with the
     * same fields.
     */
    public RunnableTask(DelayedTask task, ServiceContext context) {
        this.type = 27;
        this.second = task;
        this.first = context;
    }

    /**
     * Tag 28: the stub goes into second and the property wrapper into first, matching the casts in
     * case 28.
     */
    public RunnableTask(AppServiceStub stub, ConditionalPropertyParcel wrapper) {
        this.type = 28;
        this.second = stub;
        this.first = wrapper;
    }

    public RunnableTask(EventManager eventManager, String name) {
        this.type = 29;
        this.first = eventManager;
        this.second = name;
    }

    /**
     * Puts the ad-choices (logo) view and the media view into the bridge's layout. Control passes
     * through three stages in order. First it looks for a named overlay slot. Then it builds or
     * reuses a logo view and attaches it either inside that slot or inside a full-size wrapper.
     * Finally it finds a media container and fills it from one of three sources.
     */
    private final void attachOverlayViews() {
        OverlayController overlayController = (OverlayController) first;
        WebViewBridge bridge = (WebViewBridge) second;
        ViewGroup overlayView = null;
        // The two named overlay slots are searched only when sendForm reports a primary or
        // secondary slot. Otherwise overlayView stays null and the logo goes into a new wrapper.
        if (overlayController.sendForm.hasPrimarySlot() || overlayController.sendForm.hasSecondarySlot()) {
            String[] slotIds = {StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")};
            // The first of the two ids that resolves to a ViewGroup wins. A match that is a plain
            // View is skipped, and the loop moves on to the second id.
            for (int i = 0; i < 2; i++) {
                View view = bridge.findViewByName(slotIds[i]);
                if (view != null && view instanceof ViewGroup) {
                    overlayView = (ViewGroup) view;
                    break;
                }
            }
        }

        final Context contentContext = bridge.getRootView().getContext();
        // The same wrap-content params object is used by both logo branches. Alignment rules are
        // added to it only when no overlay slot was found.
        RelativeLayout.LayoutParams defaults = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        NativeAdContent holder = overlayController.viewHolder;
        View adView;
        // adView is read under the holder's monitor, so another thread's update is seen whole.
        synchronized (holder) {
            adView = holder.adView;
        }

        View logoView;
        // There are three cases. If the holder already has an adView, that view is reused. If not,
        // and getAdChoices() is an AdChoicesContent, a new view is built from it. Otherwise there
        // is no logo and the whole logo stage is skipped.
        if (adView != null) {
            // adView is read a second time under the current holder's lock. The value used from
            // here on is this second read, not the one tested above.
            NativeAdContent currentHolder = overlayController.viewHolder;
            synchronized (currentHolder) {
                logoView = currentHolder.adView;
            }
            ParcelableOptions options = overlayController.adView;
            // Alignment rules from options.level apply only when there is no overlay slot, because
            // a found slot decides the placement itself.
            if (options != null && overlayView == null) {
                OverlayController.addRules(defaults, options.level);
                logoView.setLayoutParams(defaults);
            }
        } else if (!(overlayController.viewHolder.getAdChoices() instanceof AdChoicesContent)) {
            logoView = null;
        } else {
            AdChoicesContent adChoices = (AdChoicesContent) overlayController.viewHolder.getAdChoices();
            if (overlayView == null) {
                // As in the reuse branch, gravity rules are applied only when no overlay slot was
                // found. Example: with a slot found, defaults stays as plain wrap-content.
                OverlayController.addRules(defaults, adChoices.gravity);
            }
            logoView = new com.google.android.gms.internal.ads.O8u3007_2(contentContext, adChoices, defaults);
            // The content description comes from the stringFlag162 configuration value, not from a
            // fixed string.
            logoView.setContentDescription(FlagStore.instance.provider.get(ConfigFlags.stringFlag162));
        }
        if (logoView != null) {
            // A view cannot be added while it still has a parent; Android's addView throws
            // IllegalStateException in that case. So a reused view is first detached from its old
            // ViewGroup.
            if (logoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) logoView.getParent()).removeView(logoView);
            }
            // A found overlay slot is emptied and then holds only the logo. Without a slot, the
            // logo sits in a RelativeContainer that fills its FrameLayout parent.
            if (overlayView != null) {
                overlayView.removeAllViews();
                overlayView.addView(logoView);
            } else {
                RelativeLayout relativeLayout = new RelativeContainer(
                        bridge.getRootView().getContext());
                relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                relativeLayout.addView(logoView);
                FrameLayout rootView = bridge.getContainer();
                // If the bridge has no container, the wrapper is built but never attached. The
                // logo is still registered with the bridge below.
                if (rootView != null) {
                    rootView.addView(relativeLayout);
                }
            }
            // Registration happens whenever a logo view exists, whichever placement path was
            // taken.
            bridge.registerView(bridge.getName(), logoView, true);
        }

        // The candidate media slot names come from the shared u3007u3007ou3007808_2.O8 list. Its
        // field o8o0 is used as the count of entries to try, and the first one that resolves to a
        // ViewGroup is used.
        O8O8_2 mediaSlotIds = (O8O8_2) u3007u3007ou3007808_2.O8;
        int slotCount = mediaSlotIds.o8o0;
        ViewGroup mediaContainer = null;
        for (int index = 0; index < slotCount; index++) {
            View nextView = bridge.findViewByName((String) mediaSlotIds.get(index));
            if (nextView instanceof ViewGroup) {
                mediaContainer = (ViewGroup) nextView;
                break;
            }
        }
        // The background dispatch is queued before the null check. It runs even when no media
        // container was found, in which case it receives null.
        overlayController.backgroundExecutor.execute(
                new DispatchRunnable(overlayController, mediaContainer));
        if (mediaContainer == null) {
            return;
        }
        // The sources are tried in a fixed order. First attachView with true, plus the image list
        // if there is one. Then, if the flag allows, attachView with false, plus secondIcon. Last,
        // an icon drawn from the remote service. Each earlier success returns without trying the
        // later ones.
        if (overlayController.attachView(mediaContainer, true)) {
            if (overlayController.viewHolder.getImageList() != null) {
                overlayController.viewHolder.getImageList().〇0o(
                        new androidx.appcompat.widget.o0o8u3007_2(bridge, mediaContainer));
            }
            return;
        }
        FlagStore flagStore = FlagStore.instance;
        // Because && short-circuits, attachView(mediaContainer, false) is not even tried while
        // overlayFlag is off. Example: with the flag off, control goes straight to the icon
        // fallback.
        if (flagStore.provider.get(ConfigFlags.overlayFlag).booleanValue()
                && overlayController.attachView(mediaContainer, false)) {
            NativeAdContent ownerHolder = overlayController.viewHolder;
            Oo8Ou3007u3007_2 ownerInfo;
            synchronized (ownerHolder) {
                ownerInfo = ownerHolder.secondIcon;
            }
            // secondIcon is read under the lock, then read again under the current holder's lock
            // before use. The callback goes to the second value.
            if (ownerInfo != null) {
                NativeAdContent currentOwnerHolder = overlayController.viewHolder;
                Oo8Ou3007u3007_2 currentOwnerInfo;
                synchronized (currentOwnerHolder) {
                    currentOwnerInfo = currentOwnerHolder.secondIcon;
                }
                currentOwnerInfo.〇0o(new androidx.appcompat.widget.o0o8u3007_2(bridge, mediaContainer));
            }
            return;
        }
        // The container is cleared before any of the checks below. So if the context, the service
        // handle or the wrapper is missing, or the remote call throws RemoteException, the method
        // returns and leaves the media container empty.
        mediaContainer.removeAllViews();
        Context rootContext = null;
        View rootViewParent = bridge.getRootView();
        if (rootViewParent != null) {
            rootContext = rootViewParent.getContext();
        }
        if (rootContext == null) {
            return;
        }
        RemoteServiceInterface2 service = overlayController.scheduler.getHandle();
        if (service == null) {
            return;
        }
        IObjectWrapper iconWrapper;
        try {
            iconWrapper = service.getService();
            if (iconWrapper == null) {
                return;
            }
        } catch (RemoteException remoteException) {
            AppLog.warn(StringDecoder.decode("", ""));
            return;
        }
        // ObjectWrapper.unwrap yields the Drawable held by the wrapper. A null drawable also
        // leaves the container empty.
        Drawable icon = (Drawable) ObjectWrapper.unwrap(iconWrapper);
        if (icon != null) {
            ImageView imageView = new ImageView(rootContext);
            imageView.setImageDrawable(icon);
            IObjectWrapper scaleTypeWrapper = bridge.getBridgeCallback();
            // The scale type is CENTER_INSIDE unless two things hold: the bridge supplies a
            // callback wrapper, and choiceFlag is on. Only then is the unwrapped
            // ImageView.ScaleType used. Example: a wrapper is present but the flag is off, so
            // CENTER_INSIDE is used.
            if (scaleTypeWrapper != null) {
                if (flagStore.provider.get(ConfigFlags.choiceFlag).booleanValue()) {
                    imageView.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper));
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            mediaContainer.addView(imageView);
        }
    }

    @Override
    public final void run() {
        // Each case casts first and second to the types its constructor stored. A mismatch would
        // surface as ClassCastException at the cast, not earlier. No constructor sets type 2, so
        // there is no case for it.
        switch (this.type) {
            case 0: {
                AdDebugMenu registration = (AdDebugMenu) this.first;
                ExecutorService executor = (ListeningExecutorService) this.second;
                Objects.requireNonNull(registration);
                SignalServices services = SignalServices.instance;
                // When threadHelper.Oo0 returns false, 〇Ooo is called on the current thread with
                // the same three registration fields. When it returns true, the work goes to the
                // executor as an ActionTask with argument 0.
                if (!services.threadHelper.Oo0(registration.appContext, registration.networkName, registration.responseId)) {
                    services.threadHelper.〇Ooo(registration.appContext, registration.networkName, registration.responseId);
                } else {
                    executor.execute(new ActionTask(registration, 0));
                }
                break;
            }
            case 1: {
                NativeAdContent content = (NativeAdContent) first;
                RemoteConfigManager[] managers = (RemoteConfigManager[]) second;
                Objects.requireNonNull(content);
                RemoteConfigManager manager = managers[0];
                if (manager != null) {
                    ou30078OOo_2 pending = content.pendingFutures;
                    // The future built from the manager is pushed onto the front of the pending
                    // deque while holding that deque's monitor. Other code synchronizing on the
                    // same object sees a consistent deque.
                    ExecutableFuture future = O8oOou3007u3007O_2.o0o8〇(manager);
                    synchronized (pending) {
                        pending.O8〇oO8〇88.addFirst(future);
                    }
                }
                break;
            }
            case 3:
                // put blocks until the queue accepts the request. If the thread is interrupted,
                // the request is not queued. The interrupt flag is restored so that code further
                // up the stack can still see the interruption.
                try {
                    ((CacheDispatcher) this.second).networkQueue.put((Request) this.first);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            case 4:
                synchronized ((SyncState) this.first) {
                }
                break;
            case 5: {
                Tag2 periodListener = ((ExtractorPeriod) second).eventListener;
                IOException e = (IOException) this.first;
                // The period's listener must actually be an ou30078u3007_2, or this cast throws. A
                // null reporter means the error is dropped silently.
                ou30078u3007_2 loader = (ou30078u3007_2) periodListener;
                PlaybackListener2 reporter = loader.O〇;
                if (reporter != null) {
                    // The fallback flag on the loader decides whether the IOException is reported
                    // as a source error or as a load error. It is always only one of the two.
                    if (loader.O〇8O08OOo.useFallback) {
                        reporter.onSourceError(StringDecoder.decode("", ""), e);
                    } else {
                        reporter.onLoadError(StringDecoder.decode("", ""), e);
                    }
                }
                break;
            }
            case 6: {
                SignalMarker marker = (SignalMarker) ((TaskRunnable2) second).secondary;
                ou30078u3007_2 ou = (ou30078u3007_2) marker;
                Owner owner = (Owner) first;
                MediaPlayerControl player = (MediaPlayerControl) ou.〇80o.get();
                // Reporting needs three things at once: the reportingFlag on, a live player from
                // 〇80o, and a non-null owner. If any is missing, nothing is emitted.
                if (FlagStore.instance.provider.get(ConfigFlags.reportingFlag).booleanValue()
                        && player != null && owner != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(StringDecoder.decode("", ""), String.valueOf(owner.adUnit));
                    map.put(StringDecoder.decode("", ""), String.valueOf(owner.slot));
                    // x and y are joined around a decoded separator into a single map value. 23 is
                    // only the builder's starting capacity and does not limit the length.
                    String x = new StringBuilder(23).append(owner.x)
                            .append(StringDecoder.decode("", "")).append(owner.y).toString();
                    map.put(StringDecoder.decode("", ""), x);
                    map.put(StringDecoder.decode("", ""), owner.format);
                    map.put(StringDecoder.decode("", ""), owner.network);
                    map.put(StringDecoder.decode("", ""), owner.status);
                    player.emitMap(StringDecoder.decode("", ""), map);
                }
                break;
            }
            case 7: {
                com.google.android.gms.internal.ads.u30078u30070_2 ou = (com.google.android.gms.internal.ads.u30078u30070_2) second;
                View view = (View) this.first;
                Objects.requireNonNull(ou);
                try {
                    // The snapshot copies eight of ou's fields at this moment. The checks below
                    // work on that copy, not on values that may change meanwhile.
                    com.google.android.gms.internal.ads.Oo_2 snapshot = new com.google.android.gms.internal.ads.Oo_2(ou.OoO08o, ou.O〇0O8Oo,
                            ou.O〇8O08OOo, ou.〇O〇, ou.〇o08o, ou.〇o8OOoO0, ou.〇80o, ou.〇8〇〇00);
                    Context context = SignalServices.instance.networkHelper.getContext();
                    // The tag check runs only when a context exists and O〇 is non-empty. The
                    // resource id is looked up by the name held in stringFlag40. A view already
                    // tagged with exactly O〇 is skipped entirely.
                    if (context != null && !TextUtils.isEmpty(ou.O〇)) {
                        Resources resources = context.getResources();
                        String tag = (String) view.getTag(resources.getIdentifier(
                                FlagStore.instance.provider.get(ConfigFlags.stringFlag40),
                                StringDecoder.decode("", ""), context.getPackageName()));
                        if (tag != null && tag.equals(ou.O〇)) {
                            return;
                        }
                    }
                    ViewCheckResult result = ou.O8〇oO8〇88(view, snapshot);
                    snapshot.〇Ooo();
                    // Both result counts at zero means nothing is queued. Example: primary 0 and
                    // secondary 0 means return without queueing. Primary 1 with secondary 0 queues
                    // the snapshot only if snapshot.OO〇8 is non-zero and it is not already
                    // pending.
                    if (result.primary != 0 || result.secondary != 0) {
                        int secondary = result.secondary;
                        if (secondary != 0 || snapshot.OO〇8 != 0) {
                            if (secondary == 0) {
                                // When secondary is zero, a duplicate check runs under the pending
                                // list's lock, so an equal snapshot is not queued twice. When
                                // secondary is non-zero, the snapshot is always queued.
                                com.google.android.gms.internal.ads.o0o8u3007_2 pending = ou.o8o0;
                                boolean alreadyPending;
                                synchronized (pending.〇O8O00oo〇) {
                                    alreadyPending = ((List) pending.o8o0).contains(snapshot);
                                }
                                if (alreadyPending) {
                                    return;
                                }
                            }
                            ou.o8o0.〇oO(snapshot);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception in the check is logged and also reported through the
                    // cacheProvider's reporter together with a decoded message, so the task itself
                    // never throws.
                    AppLog.errorThrowable(StringDecoder.decode("", ""), ex);
                    OO0O_2 viewReporter = SignalServices.instance.cacheProvider;
                    String message = StringDecoder.decode("", "");
                    u300708O_2.〇o0〇o0(viewReporter.〇oO, viewReporter.Oo0).O8〇oO8〇88(ex, message);
                }
                break;
            }
            case 8:
                ((com.google.android.gms.internal.ads.Ou300780808_2) first).〇8〇0.loadUrl((String) second);
                break;
            case 9:
                ((EventDispatcher) first).dispatchEvent((String) second);
                break;
            case 10: {
                TextureVideoView textureView = (TextureVideoView) first;
                String endpoint = (String) second;
                ou3007u3007800_2 listener = textureView.adListener;
                // Nothing is sent without a listener. The endpoint is passed as the last of four
                // string arguments after three decoded ones.
                if (listener != null) {
                    StringDecoder.decode("", "");
                    u3007Ou3007u30078O0_2 target = (u3007Ou3007u30078O0_2) listener;
                    String[] args = {StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), endpoint};
                    target.〇O8(StringDecoder.decode("", ""), args);
                }
                break;
            }
            case 11: {
                WebMessageHandler handler = ((JsBridge) first).signals;
                Uri path = Uri.parse((String) second);
                ou3007u3007_2 source = ((ou30078oou3007O8_2) handler.adWebView).O〇;
                // Parsing happens before the null check. A null source only logs an error and
                // drops the parsed Uri.
                if (source == null) {
                    AppLog.error(StringDecoder.decode("", ""));
                } else {
                    source.OO〇8(path);
                }
                break;
            }
            case 12: {
                ConfigFetcher registry = (ConfigFetcher) first;
                JSONObject context = (JSONObject) second;
                // The JSON object is forwarded unchanged under a decoded event name.
                registry.listener.emitJson(StringDecoder.decode("", ""), context);
                break;
            }
            case 13:
                attachOverlayViews();
                break;
            case 14:
                ((MessageRouter) this.first).router.route((String) this.second);
                break;
            case 15: {
                ou3007u300788o_2 requestQueue = (ou3007u300788o_2) this.first;
                String response = (String) this.second;
                // The response has to contain two nested objects under decoded keys. Any
                // JSONException there logs and returns before a single future or entry is created.
                SdkInitManager sdkInitManager = requestQueue.〇8〇0;
                ArrayList list3;
                JSONObject jSONObject;
                Iterator<String> keys;
                try {
                    list3 = new ArrayList<>();
                    jSONObject = new JSONObject(response)
                            .getJSONObject(StringDecoder.decode("", ""))
                            .getJSONObject(StringDecoder.decode("", ""));
                    keys = jSONObject.keys();
                } catch (JSONException e) {
                    AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
                    return;
                }
                // Each key of the inner object becomes one tracked entry. Example: a response
                // whose inner object has keys "a" and "b" yields two futures in list3 and two
                // dispatches.
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object lock = new Object();
                    u3007u3007088u3007OO_2 settable = new u3007u3007088u3007OO_2<>();
                    // Each entry's future is bounded by longFlag112 seconds on the scheduler,
                    // wrapping a settable future. The entry's lock and settable are shared by
                    // TaskRunnable5 and AdErrorStub, which both receive the same start time.
                    ExecutableFuture future = O8oOou3007u3007O_2.〇O8O00oo〇(settable,
                            FlagStore.instance.provider.get(ConfigFlags.longFlag112).longValue(),
                            TimeUnit.SECONDS, sdkInitManager.scheduler);
                    sdkInitManager.flagRefresher.addEntry(next);
                    sdkInitManager.signalCollector.o〇8oo〇O8(new JsonValueWriter(next, 1));
                    long currentTime = SignalServices.instance.buildInfo.currentTimeMillis();
                    TaskRunnable5 completionTask = new TaskRunnable5(sdkInitManager, lock, settable, next, currentTime);
                    future.addListener(completionTask, sdkInitManager.backgroundExecutor);
                    list3.add(future);
                    AdErrorStub refID = new AdErrorStub(sdkInitManager, lock, next, currentTime, settable);
                    JSONObject optJSONObject = jSONObject.optJSONObject(next);
                    ArrayList arrayList = new ArrayList<>();
                    // The per-key list is built from an array of objects. Each object gives a name
                    // string, defaulting to empty, and a Bundle holding every field of its nested
                    // object as a string. A missing nested object yields an empty Bundle.
                    if (optJSONObject != null) {
                        try {
                            JSONArray jSONArray = optJSONObject.getJSONArray(StringDecoder.decode("", ""));
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                String optString = jSONObject2.optString(StringDecoder.decode("", ""), "");
                                JSONObject optJSONObject2 = jSONObject2.optJSONObject(StringDecoder.decode("", ""));
                                Bundle bundle = new Bundle();
                                if (optJSONObject2 != null) {
                                    Iterator<String> keys2 = optJSONObject2.keys();
                                    while (keys2.hasNext()) {
                                        String next2 = keys2.next();
                                        bundle.putString(next2, optJSONObject2.optString(next2, ""));
                                    }
                                }
                                arrayList.add(new BundleParcelable(optString, bundle));
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                    // The entry is recorded as false, with an empty string and 0, before the
                    // adapter is created. It therefore exists even when creation fails below.
                    sdkInitManager.putEntry(next, false, "", 0);
                    try {
                        SafeBooleanHolder settingsValue = sdkInitManager.settings.createAdapter(next, new JSONObject());
                        sdkInitManager.lightweightExecutor.execute(
                                new DispatchTask2(sdkInitManager, settingsValue, refID, arrayList, next));
                    } catch (WrappedException e2) {
                        try {
                            // keeps the catch clause below valid for the compiler
                            if (false) {
                                throw (RemoteException) null;
                            }
                            refID.onStatus(StringDecoder.decode("", ""));
                        } catch (RemoteException remoteException) {
                            AppLog.errorThrowable("", remoteException);
                        }
                    }
                }
                oou3007O_2<Object> emptyList = oou3007O_2.〇O8O00oo〇;
                // All per-key futures are combined, and TaskCallable is attached on the background
                // executor. With zero keys the combined list is empty.
                oou3007O_2 futures = oou3007O_2.O〇〇〇o(list3);
                TaskCallable completion = new TaskCallable(sdkInitManager);
                Executor executor = sdkInitManager.backgroundExecutor;
                new u3007o8ou3007u30078o0_2<>(futures, false, executor, completion);
                break;
            }
            case 16: {
                FutureCallbackImpl futureCallback = (FutureCallbackImpl) first;
                ParcelableInfo payload = (ParcelableInfo) second;
                // Cases 16 and 18 reach the same kind of receiver through loader.〇o0〇o0. Only the
                // holder type differs.
                futureCallback.loader.〇o0〇o0.onResult(payload);
                break;
            }
            case 17:
                ((ResultHolder) first).config.listener.handle((ParcelableInfo) second);
                break;
            case 18:
                ((AdLoadTask) first).loader.〇o0〇o0.onResult((ParcelableInfo) second);
                break;
            case 19: {
                // Copies the stream into the descriptor; IO failures are ignored.
                InputStream in = (InputStream) this.first;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.second;
                try {
                    // AutoCloseOutputStream closes the descriptor when out is closed. So closing
                    // out on both paths also releases the descriptor.
                    OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                    try {
                        // Data is copied in 1024-byte chunks. The false argument is passed through
                        // to copyStream unchanged.
                        StreamUtils.copyStream(in, out, false, 1024);
                    } catch (Throwable th) {
                        try {
                            out.close();
                        } catch (Throwable ignored) {
                        }
                        throw th;
                    }
                    out.close();
                } catch (Throwable th) {
                    // On any failure the input stream is closed before rethrowing. An IOException
                    // then ends the task quietly, while any other Throwable leaves run().
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        throw th;
                    } catch (IOException e) {
                        return;
                    }
                }
                try {
                    in.close();
                } catch (IOException ignored) {
                }
                break;
            }
            case 20:
                ((OverlayInfo) first).sink.dispatch((String) second);
                break;
            case 21:
                ((MessageDispatcher3) first).listener.onPayload((String) second);
                break;
            case 22: {
                SchedulerCheck schedulerCheck = (SchedulerCheck) first;
                StepCounter stepTracker = (StepCounter) second;

                // Each StepCounter subtracts its count from the shared pending count. Example:
                // count 3 minus a step of 1 leaves 2, so nothing is notified yet. A later step of
                // 2 brings it to 0 and triggers the merge below.
                int remaining = schedulerCheck.count -= stepTracker.count;

                // Pause and target values are kept across steps. A paused step records its index,
                // and a parity step overwrites the target. Both are applied only when the count
                // reaches zero.
                if (stepTracker.paused) {
                    schedulerCheck.pendingIndex = stepTracker.index;
                    schedulerCheck.paused = true;
                }

                if (stepTracker.parity) {
                    schedulerCheck.target = stepTracker.target;
                }

                if (remaining == 0) {
                    // When there is no position discontinuity, this sentinel value is passed on to
                    // notify unchanged.
                    long positionMs = -9223372036854775807L;
                    Timeline othersFinalTimeline = (Timeline) stepTracker.owner.parity;

                    // When the old timeline has content but the new one is empty, the index and
                    // position are reset to -1 and 0.
                    if (!((Timeline) schedulerCheck.owner.parity).isEmpty() && othersFinalTimeline.isEmpty()) {
                        schedulerCheck.index = -1;
                        schedulerCheck.position = 0L;
                    }

                    if (!othersFinalTimeline.isEmpty()) {
                        // The new timeline's items are copied one by one onto the list's entries.
                        // The size equality is passed to ou3007Oooou3007u3007_2.〇8〇0 before
                        // indexing.
                        List windows = Arrays.asList(((ArrayLooperProvider) othersFinalTimeline).items);
                        ou3007Oooou3007u3007_2.〇8〇0(windows.size() == schedulerCheck.list.size());
                        for (int k = 0; k < windows.size(); k++) {
                            schedulerCheck.list.get(k).owner = (Timeline) windows.get(k);
                        }
                    }

                    // A discontinuity is reported only while paused, and then only if the owner
                    // changed or the position differs from the start position. Example: same owner
                    // and equal positions give false.
                    boolean positionDiscontinuity =
                            schedulerCheck.paused
                                    && (!stepTracker.owner.owner.equals(schedulerCheck.owner.owner)
                                    || stepTracker.owner.position != schedulerCheck.owner.startPosition);
                    if (positionDiscontinuity) {
                        // With an empty timeline or an ad owner, the raw position is used.
                        // Otherwise update() derives it from the new timeline and period.
                        if (othersFinalTimeline.isEmpty()
                                || stepTracker.owner.owner.isAd()) {
                            positionMs = stepTracker.owner.position;
                        } else {
                            ActionHolder newPeriodInfo = stepTracker.owner;
                            positionMs = schedulerCheck.update(othersFinalTimeline,
                                    newPeriodInfo.owner, newPeriodInfo.position);
                        }
                    }
                    // The paused flag is cleared before notifying, so the next round starts
                    // unpaused.
                    schedulerCheck.paused = false;
                    schedulerCheck.notify(
                            stepTracker.owner,
                            1,
                            schedulerCheck.target,
                            false,
                            positionDiscontinuity,
                            schedulerCheck.pendingIndex,
                            positionMs,
                            -1);
                }
                break;
            }
            case 23: {
                TrackHolder trackHolder = (TrackHolder) first;
                ListenerHolder response = (ListenerHolder) second;
                TrackSink listener = trackHolder.track;
                int version = BuildInfo2.sdkVersion;
                listener.submit(response);
                break;
            }
            case 24: {
                u3007u3007Oo0Ou30078o_2 mediaPeriod = (u3007u3007Oo0Ou30078o_2) first;
                PlaybackControl playbackControl = (PlaybackControl) second;
                // If 〇8〇〇00 is null, the control itself is stored. Otherwise a TimeSeekMap built
                // from the sentinel and 0 is stored.
                mediaPeriod.〇8OOO =
                        mediaPeriod.〇8〇〇00 == null
                                ? playbackControl
                                : new TimeSeekMap(-9223372036854775807L, 0L);
                mediaPeriod.〇8o00〇 = playbackControl.getPosition();
                // Oo8 is true only when 〇o0 is -1 and the control's position equals the sentinel.
                // Example: Oo8 true gives 〇88O8008〇 = 7, otherwise 1.
                mediaPeriod.Oo8 =
                        mediaPeriod.〇o0 == -1L
                                && playbackControl.getPosition() == -9223372036854775807L;
                mediaPeriod.〇88O8008〇 =
                        mediaPeriod.Oo8 ? 7 : 1;
                // The fields above are set first and then passed on, so updateSourceInfo gets the
                // stored position and flag.
                mediaPeriod.OoO08o.updateSourceInfo(
                        mediaPeriod.〇8o00〇,
                        playbackControl.isReady(),
                        mediaPeriod.Oo8);
                // o8o0() runs only while Oo〇 is false.
                if (!mediaPeriod.Oo〇) {
                    mediaPeriod.o8o0();
                }
                break;
            }
            case 25: {
                TrackOwner trackOwner = (TrackOwner) first;
                ListenerHolder response2 = (ListenerHolder) second;
                TrackListener listener2 = trackOwner.listener;
                int version = BuildInfo2.sdkVersion;
                listener2.onTrack(response2);
                break;
            }
            case 26: {
                UpdateTracker o = (UpdateTracker) first;
                TaskCompletionSource tcs = (TaskCompletionSource) second;

                // Read the cached id and its expiry
                String key = UpdateTracker.getPrefs(o.appContext).getString(
                        StringDecoder.decode("", ""), null);
                // The cached id is reused only if it exists and the current time is at or before
                // the stored timestamp. Example: stored 1000 and now 900 means reuse. Now 1001, or
                // no id at all, means a new UUID is made.
                long storedTimeMs = o.getLastTimestamp();

                if (key != null && System.currentTimeMillis() <= storedTimeMs) {
                    try {
                        // Reusing the id still records a timestamp. A ClientException from that
                        // fails the task instead of returning the id.
                        UpdateTracker.recordTimestamp(o.appContext);
                    } catch (ClientException e) {
                        tcs.task.setException(e);
                        return;
                    }
                } else {
                    // Generate a new id and store it with a timestamp
                    key = UUID.randomUUID().toString();

                    try {
                        Context context = o.appContext;
                        // commit() writes synchronously and reports success. A failed write is
                        // logged with the package name, when it is non-empty, and turned into a
                        // ClientException that fails the task.
                        if (!UpdateTracker.getPrefs(context).edit()
                                .putString(StringDecoder.decode("", ""), key).commit()) {
                            String tag = StringDecoder.decode("", "");
                            String prefix = StringDecoder.decode("", "");
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e(tag, packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix));
                            throw new ClientException(StringDecoder.decode("", ""));
                        }
                        // After the id is saved, a timestamp is recorded and the current time is
                        // also written under a decoded key. Either write failing fails the task,
                        // even though the id is already saved.
                        UpdateTracker.recordTimestamp(context);
                        Context timestampContext = o.appContext;
                        SharedPreferences preferences = UpdateTracker.getPrefs(timestampContext);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit()
                                .putLong(StringDecoder.decode("", ""), currentTimeMillis).commit()) {
                            String tag = StringDecoder.decode("", "");
                            String prefix = StringDecoder.decode("", "");
                            String packageName = String.valueOf(timestampContext.getPackageName());
                            Log.e(tag, packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix));
                            throw new ClientException(StringDecoder.decode("", ""));
                        }
                    } catch (ClientException e) {
                        tcs.task.setException(e);
                        return;
                    }
                }

                // Success always yields the id with the constant 1, whether it was reused or newly
                // generated.
                ResultData result = new ResultData(key, 1);

                tcs.task.setResult(result);
                break;
            }
            case 27: {
                ServiceContext targetContext = (ServiceContext) first;

                targetContext.getTaskExecutor();
                // If the thread check asks for it, this same task is posted to the context's
                // executor. Case 27 then runs again there, and the delayed task is not touched on
                // this pass.
                if (ThreadCheck.needsRepost()) {
                    ((ServiceContext) this.first).getTaskExecutor().post(this);
                } else {
                    // scheduledTime is read and cleared before running, so the task runs at most
                    // once per scheduling. Example: 5000 is reset to 0 and the task runs. A second
                    // pass sees 0 and does nothing.
                    boolean wasTriggered = ((DelayedTask) this.second).scheduledTime != 0L;
                    ((DelayedTask) this.second).scheduledTime = 0L;
                    if (wasTriggered) {
                        ((DelayedTask) this.second).run();
                    }
                }
                break;
            }
            case 28: {
                AppServiceStub stub = (AppServiceStub) this.second;
                ConditionalPropertyParcel wrapper = (ConditionalPropertyParcel) this.first;
                // This must run on the executor's priority thread, and the assertion checks that
                // before any store access.
                stub.appServices.getTaskExecutor().assertOnPriorityThread();
                // A null value removes the conditional property and a non-null value sets it as a
                // user attribute. Both need a non-null name and an entry from createUploadRequest.
                // With no entry, nothing is done.
                if (wrapper.value.getValue() == null) {
                    AppEventStore manager = stub.appServices;
                    Objects.requireNonNull(manager);
                    String name = wrapper.name;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(name);
                    UploadRequest entry = manager.createUploadRequest(name);
                    if (entry != null) {
                        manager.removeConditionalProperty(wrapper, entry);
                    }
                } else {
                    AppEventStore manager = stub.appServices;
                    Objects.requireNonNull(manager);
                    String name = wrapper.name;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(name);
                    UploadRequest entry = manager.createUploadRequest(name);
                    if (entry != null) {
                        manager.setUserAttribute(wrapper, entry);
                    }
                }
                break;
            }
            case 29: {
                EventManager eventManager = (EventManager) first;
                String name = (String) this.second;
                com.google.android.gms.measurement.internal.u3007Ooo_2 measurement =
                        eventManager.O8〇oO8〇88.O〇o8ooOo〇();
                String oldName = measurement.O〇o8ooOo〇;
                // The follow-up call fires only when a previous name existed and differs. Example:
                // "a" to "b" triggers it. null to "b", or "a" to "a", only stores the name.
                boolean changed = oldName != null && !oldName.equals(name);
                measurement.O〇o8ooOo〇 = name;
                if (changed) {
                    eventManager.O8〇oO8〇88.O〇o8ooOo〇().o0o8〇();
                }
                break;
            }
        }
    }
}
