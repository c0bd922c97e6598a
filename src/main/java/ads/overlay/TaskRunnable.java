/*
 * Defers a fixed set of unrelated jobs behind one Runnable so any thread, handler or executor can
 * run them. Each constructor pairs one target type with an integer kind, and run() switches on
 * that kind and casts target back to the type that constructor took. Most cases forward to one
 * method on the target. A few hold real logic: a guard that lets only one signal collection run at
 * a time, a lazily decided logging switch, a reflective method lookup that releases a latch, a
 * queue-draining loop, and a preload poll that posts itself again until it finishes or fails.
 */
package ads.overlay;

import ads.core.AbstractVideoView;
import ads.core.ActionRunner2;
import ads.core.AdEntryList;
import ads.core.AdSignalManager;
import ads.core.BannerAdPresenter;
import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.CryptoException;
import ads.core.MethodEntry;
import ads.core.DexCacheLoader;
import ads.core.ItemsBinder;
import ads.core.EventRecord2;
import ads.core.EventListener2;
import ads.core.ExecutorHolder2;
import ads.core.FlagProvider;
import ads.core.HttpFetcher;
import ads.core.InitCallbackHolder;
import ads.core.MapEventListener;
import ads.core.MediaPlayerBase;
import ads.core.OnFlagListener;
import ads.core.PreloadListener;
import ads.core.RemoteLoader;
import ads.core.RemoteNotifier;
import ads.core.RemoteService;
import ads.core.ResponseCallback;
import ads.core.LoadFailureNotifier;
import ads.core.VideoPreloader;
import ads.core.ViewVisibilityTracker;
import ads.core.ViewabilityTracker;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.Oo0_2;
import com.google.android.gms.ads.internal.util.u3007O_2;
import com.google.android.gms.common.api.internal.u3007o0u3007o0_2;
import com.google.android.gms.internal.ads.Oo8_2;
import com.google.android.gms.internal.ads.Ou30070O8Oo_2;
import com.google.android.gms.internal.ads.Ou3007o8ooOou3007_2;
import com.google.android.gms.internal.ads.oOO0808_2;
import com.google.android.gms.internal.ads.ou30070_2;
import com.google.android.gms.internal.ads.ou30078oou3007O8_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.api.client.MarkerInterface;
import app.api.client.SignInClientImpl;
import app.api.client.SignInResultHandler;
import app.availability.ConnectionResult;
import app.strings.Strings;
import app.util3.AppLog;
import app.util3.ScheduledTask;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.core.CallbackRequest;
import ads.webview.SignalServices;

/**
 * Works as a tagged union: kind and target are final and set together by one constructor, so the
 * cast run() makes for a kind matches the type that constructor accepted.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); each constructor stores its own value, and 29 is served by the
     * default branch.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry every target type; only run() casts it back.
     */
    public final Object target;

    /**
     * Kind 6: the single-collector path over the manager's collectLock and collecting flag.
     */
    public TaskRunnable(AdSignalManager manager) {
        this.kind = 6;
        this.target = manager;
    }

    @Override
    public void run() {
        int i = this.kind;
        boolean result = false;

        Class c;
        // Every branch returns on its own, except the default branch, which clears a flag and
        // leaves the switch.
        switch (i) {
            case 0:
                ((AdOverlayActivity) this.target).cleanup();
                return;

            case 1: {
                ScheduledTask task = (ScheduledTask) this.target;
                Thread.currentThread();
                // A null task throws NullPointerException here, so execute() is never reached.
                Objects.requireNonNull(task);
                ((ScheduledTask) this.target).execute();
                return;
            }

            case 2:
                ((Oo0_2) this.target).OoO08o();
                return;

            case 3:
                ((u3007o0u3007o0_2) this.target).O8〇oO8〇88();
                return;

            // Delivers a ConnectionResult built with code 4 as a failure; the stored handler is
            // cast from MarkerInterface to SignInResultHandler, so a handler of any other type
            // throws ClassCastException.
            case 5: {
                MarkerInterface registry = ((SignInClientImpl) this.target).resultHandler;
                ConnectionResult connectionResult = new ConnectionResult(4);
                ((SignInResultHandler) registry).deliverFailure(connectionResult);
                return;
            }

            // collecting is tested and set under collectLock, so only one run collects at a time;
            // a second run that arrives meanwhile returns at once rather than waiting.
            case 6: {
                synchronized (((AdSignalManager) this.target).collectLock) {
                    if (((AdSignalManager) this.target).collecting) {
                        return;
                    }

                    ((AdSignalManager) this.target).collecting = true;
                }

                // Exceptions from collection are logged with code 2023 and -1 instead of being
                // thrown, so control still reaches the reset of collecting below.
                try {
                    AdSignalManager.collectSignals((AdSignalManager) this.target);
                } catch (Exception e) {
                    ((AdSignalManager) this.target).reporter.logError(2023, -1L, e);
                }

                // The flag is cleared under the same lock it was set under, so a later run can
                // start a new collection.
                Object lock = ((AdSignalManager) this.target).collectLock;
                synchronized (lock) {
                    ((AdSignalManager) this.target).collecting = false;
                    return;
                }
            }

            // Double-checked setup: the unlocked test skips locking once enabled is decided, and
            // the test is repeated inside because another thread may have decided it while this
            // one waited for the lock.
            case 7:
                if (((EventRecord2) this.target).enabled == null) {
                    synchronized (EventRecord2.ready) {
                        if (((EventRecord2) this.target).enabled == null) {
                            boolean flagOn;
                            try {
                                // A flag store that throws IllegalStateException is read as the
                                // flag being off.
                                flagOn = FlagProvider.instance.flags.get(ConfigFlags.boolFlag132).booleanValue();
                            } catch (IllegalStateException e) {
                                flagOn = false;
                            }

                            // result becomes true only if creating the logger completes; any
                            // Throwable leaves result false, so enabled ends up FALSE.
                            if (flagOn) {
                                try {
                                    EventRecord2.logger = ads.core.EventLogger.create(((EventRecord2) this.target).context.context, ads.core.AdExecutors.background,
                                            RemoteLoader.create(((EventRecord2) this.target).context.context, Strings.decode("", ""), null).loaded);
                                    result = flagOn;
                                } catch (Throwable e) {
                                    // a failed load leaves reporting disabled
                                }
                            } else {
                                // flagOn is false on this branch, so enabled is set to FALSE.
                                result = flagOn;
                            }

                            ((EventRecord2) this.target).enabled = Boolean.valueOf(result);
                            // open() is called only after enabled has been assigned, and only by
                            // the thread that decided it.
                            EventRecord2.ready.open();
                        }
                    }
                }

                return;

            case 8: {
                Handler handler = ViewVisibilityTracker.hasObserver;
                ((ViewVisibilityTracker) this.target).recomputeVisibility();
                return;
            }

            // Resolves a method by reflection. The class name comes from decrypting methodName
            // with host.key, and the method name from decrypting charsetName; the Method found is
            // stored in call.method. Every path counts call.ready down exactly once.
            case 9: {
                MethodEntry call = (MethodEntry) this.target;
                // true while the finally block still has to release the latch itself
                boolean pending = false;

                lookup:
                {
                    try {
                        // pending stays true only while an exception not caught below could still
                        // leave the try; every handled outcome clears it first.
                        pending = true;
                        DexCacheLoader host = call.host;
                        // A decrypt failure, a missing class or a missing method leads to break
                        // lookup, and call.method is not assigned by this run.
                        c = host.dexClassLoader.loadClass(call.decryptToString(host.key, call.methodName));
                        if (c == null) {
                            pending = false;
                            break lookup;
                        }

                        call.method = c.getMethod(call.decryptToString(call.host.key, call.charsetName),
                                call.paramTypes);
                        if (call.method == null) {
                            pending = false;
                            break lookup;
                        }

                        pending = false;
                    } catch (CryptoException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
                        pending = false;
                        break lookup;
                    } catch (NullPointerException e) {
                        pending = false;
                    } finally {
                        // Reached with pending true only when an uncaught exception is leaving
                        // run, so the count still drops before that exception propagates.
                        if (pending) {
                            call.ready.countDown();
                        }
                    }

                    call.ready.countDown();
                    return;
                }

                call.ready.countDown();
                return;
            }

            case 10:
                ((ViewabilityTracker) this.target).dispatchVisibility(3);
                return;

            // Under the target's lock: when both o8o0 and o〇0〇8o〇 are true, o8o0 is cleared and
            // every listener gets onChanged(false); otherwise it only logs.
            case 11: {
                Object lock = ((Ou3007o8ooOou3007_2) this.target).〇oO00O;
                synchronized (lock) {
                    if (((Ou3007o8ooOou3007_2) this.target).o8o0 && ((Ou3007o8ooOou3007_2) this.target).o〇0〇8o〇) {
                        ((Ou3007o8ooOou3007_2) this.target).o8o0 = false;
                        AppLog.info(Strings.decode("", ""));
                        Iterator iterator = ((Ou3007o8ooOou3007_2) this.target).OoO08o.iterator();

                        while (iterator.hasNext()) {
                            OnFlagListener listener = (OnFlagListener) iterator.next();

                            // Each listener is guarded by its own try, so one that throws is
                            // logged and the others are still notified; all of them run while the
                            // lock is held.
                            try {
                                listener.onChanged(false);
                            } catch (Exception e) {
                                AppLog.errorThrowable("", e);
                            }
                        }

                        return;
                    }

                    AppLog.info(Strings.decode("", ""));
                    return;
                }
            }

            case 12:
                Ou30070O8Oo_2.〇O8((Ou30070O8Oo_2) this.target);
                return;

            // Only when a proxy exists is onCode(1) sent; a RemoteException from the remote side
            // is logged and not rethrown.
            case 13:
                if (((LoadFailureNotifier) this.target).holder.proxy != null) {
                    try {
                        ((LoadFailureNotifier) this.target).holder.proxy.onCode(1);
                        return;
                    } catch (RemoteException e) {
                        AppLog.errorThrowable(Strings.decode("", ""), e);
                        return;
                    }
                }

                return;

            // Same as the previous case, but the proxy is read from the notifier itself rather
            // than from a holder.
            case 14:
                if (((RemoteNotifier) this.target).proxy != null) {
                    try {
                        ((RemoteNotifier) this.target).proxy.onCode(1);
                        return;
                    } catch (RemoteException e) {
                        AppLog.errorThrowable(Strings.decode("", ""), e);
                        return;
                    }
                }

                return;

            // Answers the delegate with an empty list; a missing delegate means nothing is sent.
            case 15: {
                ItemsBinder publisher = ((InitCallbackHolder) this.target).delegate;
                if (publisher != null) {
                    try {
                        publisher.publishItems(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        AppLog.errorThrowable(Strings.decode("", ""), e);
                        return;
                    }
                }

                return;
            }

            // Drains the owner's queue for good: take() blocks until an item arrives, and the only
            // way out is an interrupt, which is logged before returning.
            case 16: {
                oOO0808_2 queueOwner = (oOO0808_2) this.target;

                while (true) {
                    Oo8_2 item;
                    Oo8_2.Report runner;
                    try {
                        item = queueOwner.O8〇oO8〇88.take();
                        runner = item.O8〇oO8〇88();
                    } catch (InterruptedException e) {
                        AppLog.errorThrowable(Strings.decode("", ""), e);
                        return;
                    }

                    // Items whose report url is null or empty are skipped without sending
                    // anything.
                    if (!TextUtils.isEmpty(runner.url)) {
                        LinkedHashMap<String, String> baseParams = queueOwner.〇Ooo;
                        Map<String, String> itemParams;
                        // The item's parameter map is read while holding item.〇O8. The owner's
                        // base map and that map are then passed to O8〇oO8〇88, and its result goes
                        // with the report to 〇Ooo.
                        synchronized (item.〇O8) {
                            SignalServices.instance.cacheProvider.getCacheProvider();
                            itemParams = item.〇Ooo;
                        }

                        queueOwner.〇Ooo(queueOwner.O8〇oO8〇88(baseParams, itemParams), runner);
                    }
                }
            }

            // Disconnects the active task only if there is one, then flushes this thread's pending
            // Binder commands to the driver.
            case 17: {
                HttpFetcher fetcher = (HttpFetcher) this.target;
                if (fetcher.activeTask != null) {
                    fetcher.activeTask.disconnect();
                    Binder.flushPendingCommands();
                    return;
                }

                return;
            }

            case 18:
                ((AbstractVideoView) this.target).prepareAsync();
                return;

            // The target is cast to the subclass u3007Ou3007u30078O0_2. First, if O〇8O08OOo is set
            // and 〇OO〇〇〇0 is still attached, that view is removed from its parent group.
            case 19: {
                u3007Ou3007u30078O0_2 surfaceHelper = (u3007Ou3007u30078O0_2) ((ou3007u3007800_2) this.target);
                if (surfaceHelper.O〇8O08OOo && surfaceHelper.〇OO〇〇〇0.getParent() != null) {
                    surfaceHelper.〇O8O00oo〇.removeView(surfaceHelper.〇OO〇〇〇0);
                }

                if (surfaceHelper.O〇oO != null) {
                    SignalServices services = SignalServices.instance;
                    // Only the getBitmap call is timed, using elapsedRealtime; a non-null bitmap
                    // sets 〇0oo0〇o.
                    long start = services.buildInfo.elapsedRealtime();
                    if (surfaceHelper.O〇0O8Oo.getBitmap(surfaceHelper.O〇oO) != null) {
                        surfaceHelper.〇0oo0〇o = true;
                    }

                    long end = services.buildInfo.elapsedRealtime();
                    long delta = end - start;
                    if (AppLog.isDebugEnabled()) {
                        StringBuilder sb = new StringBuilder(46);
                        sb.append(Strings.decode("", ""));
                        sb.append(delta);
                        sb.append(Strings.decode("", ""));
                        AppLog.debug(sb.toString());
                    }

                    // A grab slower than the threshold OoO08o clears 〇o8OOoO0 and O〇oO and reports
                    // the delta. For example, start 1000 and end 1250 give 250, which exceeds a
                    // threshold of 200.
                    if (delta > surfaceHelper.OoO08o) {
                        AppLog.warn(Strings.decode("", ""));
                        surfaceHelper.〇o8OOoO0 = false;
                        surfaceHelper.O〇oO = null;
                        Oo8_2 utility = surfaceHelper.o8o0;
                        if (utility != null) {
                            utility.〇Ooo(Strings.decode("", ""), Long.toString(delta));
                            return;
                        }
                    }
                }

                return;
            }

            // Unregisters the listener from the shared environment entries.
            case 20:
                SignalServices.instance.environment.entries.remove((PreloadListener) this.target);
                return;

            // Polls one preload. Each pass either posts itself again, or ends in success or
            // failure, and only those last two remove the preload listener.
            case 21: {
                VideoPreloader preloader = (VideoPreloader) this.target;
                String cacheKey = VideoPreloader.cacheKey(preloader.url);
                String errorKind = Strings.decode("", "");

                try {
                    ConfigValue<Long> prefetchSeconds = ConfigFlags.longFlag16;
                    FlagProvider flags = FlagProvider.instance;
                    // The flag holds seconds, so a value of 30 gives a 30000 ms deadline.
                    long maxWaitMs = flags.store.read(prefetchSeconds).longValue() * 1000L;
                    ConfigValue<Integer> minBufferFlag = ConfigFlags.intFlag15;
                    long minBuffered = flags.store.read(minBufferFlag).intValue();
                    ConfigValue<Boolean> logStatsFlag = ConfigFlags.boolFlag114;
                    // When logStats is false, the bitrate and position reads are skipped and -1 is
                    // passed for each.
                    boolean logStats = flags.store.read(logStatsFlag).booleanValue();
                    boolean finished;
                    // The checks run under the preloader's monitor in this order: deadline,
                    // cancel, completed, not playing. Each failure sets errorKind before throwing,
                    // so the catch can report which check failed.
                    synchronized (preloader) {
                        // Elapsed time is measured from startTime. For example, start 10000 and
                        // now 45000 give 35000, which is over a 30000 ms limit, so the pass fails.
                        if (SignalServices.instance.buildInfo.currentTimeMillis() - preloader.startTime > maxWaitMs) {
                            errorKind = Strings.decode("", "");
                            StringBuilder sb = new StringBuilder(47);
                            sb.append(Strings.decode("", ""));
                            sb.append(maxWaitMs);
                            sb.append(Strings.decode("", ""));
                            throw new IOException(sb.toString());
                        }

                        if (preloader.canceled) {
                            errorKind = Strings.decode("", "");
                            throw new IOException(Strings.decode("", ""));
                        }

                        if (preloader.completed) {
                            finished = true;
                        } else if (!preloader.player.isPlaying()) {
                            errorKind = Strings.decode("", "");
                            throw new IOException(Strings.decode("", ""));
                        } else {
                            finished = false;
                            // A total of zero or less leaves finished false, so the next pass
                            // checks again.
                            long contentLength = preloader.player.getTotalBytes();
                            if (contentLength > 0L) {
                                long transferred = preloader.player.getDownloadedBytes();
                                // Progress is reported only when the byte count changed since the
                                // last pass; lastBytesTransferred is then updated so the same
                                // count is not reported twice.
                                if (transferred != preloader.lastBytesTransferred) {
                                    boolean started = transferred > 0L;
                                    String url = preloader.url;
                                    long bitrateKbps = logStats ? preloader.player.getBitrate() : -1L;
                                    long durationPlayed = logStats ? preloader.player.getCurrentPosition() : -1L;
                                    long durationTarget = logStats ? preloader.player.getBufferedPosition() : -1L;
                                    int decoderCount = MediaPlayerBase.getActiveCount();
                                    int bufferCount = MediaPlayerBase.getInstanceCount();
                                    preloader.Oo(url, cacheKey, transferred, contentLength, started, bitrateKbps, durationPlayed, durationTarget, decoderCount, bufferCount);
                                    preloader.lastBytesTransferred = transferred;
                                }

                                if (transferred >= contentLength) {
                                    preloader.O〇80Oo0O(preloader.url, cacheKey, (int) contentLength);
                                    finished = true;
                                } else if (preloader.player.getBufferedDuration() >= minBuffered && transferred > 0L) {
                                    finished = true;
                                }
                            }
                        }
                    }

                    // An unfinished pass posts a fresh TaskRunnable for the same preloader after
                    // the configured delay and returns while the listener is still registered.
                    if (!finished) {
                        // not buffered far enough yet: check again later
                        ConfigValue<Long> retryFlag = ConfigFlags.longFlag17;
                        long retryDelay = flags.store.read(retryFlag).longValue();
                        u3007O_2.〇〇.postDelayed(new TaskRunnable(preloader), retryDelay);
                        return;
                    }
                } catch (Exception e) {
                    String url = preloader.url;
                    String message = e.getMessage();
                    // The capacity adds the url length, 34 and the message length; String.valueOf
                    // turns null into "null", so a 20-character url and a 10-character message
                    // reserve 64.
                    StringBuilder sb = new StringBuilder(String.valueOf(url).length() + 34 + String.valueOf(message).length());
                    sb.append(Strings.decode("", ""));
                    sb.append(url);
                    sb.append(Strings.decode("", ""));
                    sb.append(message);
                    AppLog.warn(sb.toString());
                    SignalServices.instance.cacheProvider.logError(e, Strings.decode("", ""));
                    preloader.O8〇oO8〇88();
                    String errorDescription = VideoPreloader.formatError(errorKind, e);
                    preloader.OO〇8(preloader.url, cacheKey, errorKind, errorDescription);
                }

                // Reached after success or failure, never after a reschedule, so the listener is
                // removed once the poll stops.
                AdEntryList environment = SignalServices.instance.environment;
                PreloadListener listener = preloader.preloadListener;
                environment.entries.remove(listener);
                return;
            }

            // After 〇o〇() runs, if an overlay activity is returned, its close button is taken out
            // of rootLayout and added again through addCloseButton(true).
            case 22: {
                ou3007u3007_2 viewHelper = (ou3007u3007_2) this.target;
                viewHelper.〇8〇0.〇o〇();
                AdOverlayActivity overlayActivity = viewHelper.〇8〇0.〇〇O8〇0〇();
                if (overlayActivity != null) {
                    overlayActivity.rootLayout.removeView(overlayActivity.closeButton);
                    overlayActivity.addCloseButton(true);
                    return;
                }

                return;
            }

            // The target is a url string. It is sent only if the owner's 〇O does not already
            // contain it, using a two-entry map whose LinkedHashMap keeps insertion order, and
            // with no report attached.
            case 23: {
                String url = (String) this.target;
                int ignored = ou3007u3007_2.〇o0;
                oOO0808_2 queueOwner = SignalServices.instance.cacheProvider.getCacheProvider();
                if (!queueOwner.〇O.contains(url)) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put(Strings.decode("", ""), queueOwner.Oo0);
                    params.put(Strings.decode("", ""), url);
                    queueOwner.〇Ooo(queueOwner.O8〇oO8〇88(queueOwner.〇Ooo, params), null);
                    return;
                }

                return;
            }

            case 24: {
                CallbackBinder binder = (CallbackBinder) this.target;
                SignalServices.instance.secondaryPool.onSessionEnd(binder);
                return;
            }

            case 25:
                ou30078oou3007O8_2.o〇8oo〇O8((ou30078oou3007O8_2) this.target);
                return;

            case 26: {
                MapEventListener mapListener = (MapEventListener) this.target;
                mapListener.owner.response.〇00oOOo();
                return;
            }

            // Both steps run under the session's monitor, so code that synchronizes on the same
            // session sees the call and the 〇O〇 flag together.
            case 27: {
                ou30070_2 session = ((EventListener2) this.target).owner.response;
                synchronized (session) {
                    session.〇o0〇o0();
                    session.〇O〇 = true;
                }

                return;
            }

            // Runs only when the listener carries a callback. The result of signalFuture.get(),
            // cast to CallbackRequest, is passed on together with a holder for the presenter's
            // context; a RemoteException is logged and not rethrown.
            case 28: {
                BannerAdPresenter bannerPresenter = (BannerAdPresenter) this.target;
                ResponseCallback callback = bannerPresenter.eventListener.extras;
                if (callback != null) {
                    try {
                        CallbackRequest service = (CallbackRequest) bannerPresenter.signalFuture.get();
                        Context context = bannerPresenter.context;
                        callback.onResult(service, new CallbackHolder<>(context));
                        return;
                    } catch (RemoteException e) {
                        AppLog.errorThrowable(Strings.decode("", ""), e);
                        return;
                    }
                }

                return;
            }

            // Handles kind 29: it clears the holder's running flag and does nothing else.
            default:
                ExecutorHolder2 holder = (ExecutorHolder2) this.target;
                holder.running = false;
        }
    }

    /**
     * Kind 7: the lazily decided logging switch on the reporter.
     */
    public TaskRunnable(EventRecord2 reporter) {
        this.kind = 7;
        this.target = reporter;
    }

    public TaskRunnable(ViewVisibilityTracker tracker) {
        this.kind = 8;
        this.target = tracker;
    }

    /**
     * Kind 9: the reflective lookup, which counts down call.ready once on every path.
     */
    public TaskRunnable(MethodEntry call) {
        this.kind = 9;
        this.target = call;
    }

    public TaskRunnable(ViewabilityTracker tracker) {
        this.kind = 10;
        this.target = tracker;
    }

    public TaskRunnable(LoadFailureNotifier notifier) {
        this.kind = 13;
        this.target = notifier;
    }

    public TaskRunnable(RemoteNotifier notifier) {
        this.kind = 14;
        this.target = notifier;
    }

    public TaskRunnable(InitCallbackHolder holder) {
        this.kind = 15;
        this.target = holder;
    }

    public TaskRunnable(HttpFetcher fetcher) {
        this.kind = 17;
        this.target = fetcher;
    }

    public TaskRunnable(AbstractVideoView videoView) {
        this.kind = 18;
        this.target = videoView;
    }

    public TaskRunnable(PreloadListener listener) {
        this.kind = 20;
        this.target = listener;
    }

    /**
     * Kind 21: the self-posting preload poll; case 21 posts new instances through this
     * constructor.
     */
    public TaskRunnable(VideoPreloader preloader) {
        this.kind = 21;
        this.target = preloader;
    }

    public TaskRunnable(MapEventListener listener) {
        this.kind = 26;
        this.target = listener;
    }

    public TaskRunnable(EventListener2 listener) {
        this.kind = 27;
        this.target = listener;
    }

    public TaskRunnable(BannerAdPresenter presenter) {
        this.kind = 28;
        this.target = presenter;
    }

    public TaskRunnable(ExecutorHolder2 holder) {
        this.kind = 29;
        this.target = holder;
    }

    public TaskRunnable(Oo0_2 oo0) {
        this.kind = 2;
        this.target = oo0;
    }

    public TaskRunnable(u3007o0u3007o0_2 u3007o0u3007o0) {
        this.kind = 3;
        this.target = u3007o0u3007o0;
    }

    public TaskRunnable(Ou3007o8ooOou3007_2 ou3007o8ooOou3007) {
        this.kind = 11;
        this.target = ou3007o8ooOou3007;
    }

    public TaskRunnable(Ou30070O8Oo_2 ou30070O8Oo) {
        this.kind = 12;
        this.target = ou30070O8Oo;
    }

    /**
     * Kind 16: the endless queue drain, which holds the running thread until it is interrupted.
     */
    public TaskRunnable(oOO0808_2 oOO0808) {
        this.kind = 16;
        this.target = oOO0808;
    }

    public TaskRunnable(ou3007u3007800_2 ou3007u3007800) {
        this.kind = 19;
        this.target = ou3007u3007800;
    }

    public TaskRunnable(ou3007u3007_2 ou3007u3007) {
        this.kind = 22;
        this.target = ou3007u3007;
    }

    public TaskRunnable(ou30078oou3007O8_2 ou30078oou3007O8) {
        this.kind = 25;
        this.target = ou30078oou3007O8;
    }

    /**
     * Kind 23: the url is sent once unless the owner's 〇O already holds it.
     */
    public TaskRunnable(String url) {
        this.kind = 23;
        this.target = url;
    }

    public TaskRunnable(AdOverlayActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public TaskRunnable(CallbackBinder binder) {
        this.kind = 24;
        this.target = binder;
    }

    public TaskRunnable(ScheduledTask task) {
        this.kind = 1;
        this.target = task;
    }

    /**
     * Kind 5: reports a failed connection to the client's result handler.
     */
    public TaskRunnable(SignInClientImpl client) {
        this.kind = 5;
        this.target = client;
    }
}
