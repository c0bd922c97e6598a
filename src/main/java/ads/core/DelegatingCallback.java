/*
 * Wraps one target object and implements many callback interfaces at once. The constructor chosen
 * sets both the target and a numeric kind. Methods shared by several interfaces (accept,
 * onSuccess, onFailure, onAdDismissed) switch on that kind to decide how to cast the target and
 * what to do with the argument. Methods that serve a single interface cast the target straight to
 * the type they expect, so calling one on an instance built with another constructor throws a
 * ClassCastException. Several branches lock the target object while replacing a field on it, so
 * different callbacks touching the same target take turns. Every report method builds an
 * EventPayload and routes it through sendEvent, which logs its signature and hands it to the
 * target.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

import app.strings.Strings;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class DelegatingCallback
        implements
        ResultCallback15,
        FileProvider,
        ValueSupplier2,
        SourceCallable,
        ResultCallback12,
        Callback,
        com.google.android.gms.ads.mediation.rtb.O8u3007oO8u300788_2,
        CompletionCallback<BundleConsumer>,
        Listener,
        BooleanCallback,
        ads.webview.Listener,
        AsyncTaskFactory2,
        ControlsFactory,
        Fetcher,
        LoadCallback2,
        SettingsUpdater,
        AdLoadCallback {

    /**
     * The wrapped object. Every constructor except the no-argument one sets it, and each method
     * casts it to the type that method needs.
     */
    public Object target;

    // Selects which kind of target this instance wraps and how the callbacks behave.
    public final int kind;

    /**
     * Leaves target null with kind 3. Of all the methods here, only getRequest reads neither
     * target nor kind.
     */
    public DelegatingCallback() {
        this.kind = 3;
    }

    /**
     * Each constructor below pairs one target type with its own kind value. The values are not in
     * constructor order, so this mapping is what the switch statements have to match.
     */
    public DelegatingCallback(RetryScheduler target) {
        this.kind = 1;
        this.target = target;
    }

    public DelegatingCallback(File target) {
        this.kind = 2;
        this.target = target;
    }

    public DelegatingCallback(Bundle target) {
        this.kind = 9;
        this.target = target;
    }

    public DelegatingCallback(Map target) {
        this.kind = 5;
        this.target = target;
    }

    public DelegatingCallback(SafeBooleanHolder target) {
        this.kind = 21;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.Oou3007_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public DelegatingCallback(Context target) {
        this.kind = 13;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u3007u30070_2 target) {
        this.kind = 14;
        this.target = target;
    }

    public DelegatingCallback(InitRequest target) {
        this.kind = 15;
        this.target = target;
    }

    public DelegatingCallback(EventSink target) {
        this.kind = 17;
        this.target = target;
    }

    public DelegatingCallback(RefreshController target) {
        this.kind = 16;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public DelegatingCallback(OnceStarter target) {
        this.kind = 6;
        this.target = target;
    }

    public DelegatingCallback(RequestSource target) {
        this.kind = 18;
        this.target = target;
    }

    public DelegatingCallback(FileCallback target) {
        this.kind = 19;
        this.target = target;
    }

    public DelegatingCallback(AdapterException target) {
        this.kind = 12;
        this.target = target;
    }

    public DelegatingCallback(PreferenceSource target) {
        this.kind = 8;
        this.target = target;
    }

    public DelegatingCallback(AdapterListenerHolder target) {
        this.kind = 22;
        this.target = target;
    }

    public DelegatingCallback(TimedFutureSupplier target) {
        this.kind = 25;
        this.target = target;
    }

    public DelegatingCallback(ServiceBundle target) {
        this.kind = 26;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u30070u3007oo00_2 target) {
        this.kind = 27;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u3007008_2 target) {
        this.kind = 23;
        this.target = target;
    }

    public DelegatingCallback(com.google.android.gms.internal.ads.u3007o88_2 target) {
        this.kind = 24;
        this.target = target;
    }

    public DelegatingCallback(NamedFuture target) {
        this.kind = 29;
        this.target = target;
    }

    public DelegatingCallback(JSONObject target) {
        this.kind = 28;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Kinds 12, 13 and 14 pass the target to the consumer as an error, a context or a loaded
        // signal. Kind 6 logs and stops the OnceStarter target. Every other kind treats the target
        // as a NamedFuture.
        switch (kind) {
            case 12:
                ((ErrorListener) o).onError((AdapterException) this.target);
                break;
            case 13:
                ((ContextLifecycle) o).initialize((Context) this.target);
                break;
            case 14:
                ((SignalListener) o).onSignalLoaded((com.google.android.gms.internal.ads.u3007u30070_2) this.target);
                break;
            case 6:
                // The argument is still cast to TriggerEvent, so a value of another type throws
                // here, before the starter is stopped.
                OnceStarter onceStarter = (OnceStarter) this.target;
                TriggerEvent event = (TriggerEvent) o;
                AppLog
                        .verbose(Strings.XorCodec.decode("", ""));
                onceStarter.stop();
                break;
            default:
                // Covers kind 29, the NamedFuture constructor. The future's tag is cast to the ads
                // event type and passed along with its label.
                NamedFuture namedFuture = (NamedFuture) this.target;
                ((AdsEventListener) o).onEvent(
                        (com.google.android.gms.internal.ads.o00OO8O_2) namedFuture.tag, namedFuture.label);
                break;
        }
    }

    /**
     * Shares the kind-based switch in accept, so both listener interfaces behave the same way.
     */
    @Override
    public void onEvent(Object o) {
        accept(o);
    }

    /**
     * Forwards the loaded ad to the single-argument onSuccess, whose kind switch decides what
     * happens to it.
     */
    @Override
    public void onAdLoaded(Object ad) {
        onSuccess(ad);
    }

    /**
     * Builds the returned future from a null argument and uses no instance state.
     */
    @Override
    public ExecutableFuture getRequest() {
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
    }

    /**
     * Kind 4: calls getString on the target's 〇oO field with a key and a fallback value.
     */
    @Override
    public Object get3() {
        return ((com.google.android.gms.internal.ads.Oou3007_2) this.target).〇oO
                .getString(Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""));
    }

    /**
     * Maps the JSON int to a status: 0 gives 2, 1 gives 1, and anything else gives 3. That
     * includes the -1 that optInt returns when the key is missing or not numeric. For example, 5
     * fails the first test, and 5 != 1, so the result is 3.
     */
    public int getStatus() {
        int value = ((JSONObject) this.target)
                .optInt(Strings.XorCodec.decode("", ""), -1);
        if (value != 0) {
            return value != 1 ? 3 : 1;
        }
        return 2;
    }

    @Override
    public void onAdDismissed() {
        // Kind 7 fails the target's future with a LoadException2, and kind 17 reports an event.
        // Kinds 23, 24 and the default (kind 27) clear the target's session field under the
        // target's lock, so this cannot interleave with onSuccess installing a new one.
        switch (kind) {
            case 7:
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(
                        ((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) this.target).〇8〇0.Oo(
                                new LoadException2(
                                        Strings.XorCodec.decode("", ""))));
                break;
            case 17:
                sendEvent(new EventPayload(
                        Strings.XorCodec.decode("", "")));
                break;
            case 23:
                synchronized ((com.google.android.gms.internal.ads.u3007008_2) this.target) {
                    ((com.google.android.gms.internal.ads.u3007008_2) this.target).O〇0O8Oo =
                            null;
                }
                break;
            case 24:
                synchronized ((com.google.android.gms.internal.ads.u3007o88_2) this.target) {
                    ((com.google.android.gms.internal.ads.u3007o88_2) this.target).O〇0O8Oo =
                            null;
                }
                break;
            default:
                synchronized ((com.google.android.gms.internal.ads.u30070u3007oo00_2) this.target) {
                    ((com.google.android.gms.internal.ads.u30070u3007oo00_2) this.target).OoO08o =
                            null;
                }
                break;

        }
    }

    @Override
    public void onComplete(BundleConsumer consumer) {
        // Kind 9: hands the wrapped Bundle to the consumer.
        Object target = this.target;
        consumer.acceptBundle((Bundle) target);
    }

    // Pauses the timer and remembers the time left, or -1 if nothing was scheduled.
    @Override
    public void onFailure() {
        com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 timer =
                ((RefreshController) this.target).timer;
        synchronized (timer) {
            // OoO08o marks the timer as paused. Checking it first makes a second pause do nothing,
            // so the saved remaining time is not overwritten.
            if (!timer.OoO08o) {
                ScheduledFuture scheduledFuture =
                        timer.O〇0O8Oo;
                if (scheduledFuture == null
                        || scheduledFuture.isCancelled()) {
                    // A value of -1 records that there is nothing to resume. onSuccess only
                    // reschedules for values above zero.
                    timer.o〇0〇8o〇 = -1L;
                } else {
                    // Cancels with interruption allowed. onSuccess later checks isCancelled on
                    // this same future before rescheduling.
                    timer.O〇0O8Oo.cancel(true);
                    // Remaining time is o8o0 minus the current elapsed realtime. For example, o8o0
                    // of 30000 at elapsed 25000 saves 5000.
                    timer.o〇0〇8o〇 = timer.o8o0
                            - ((app.util5.Clock) timer.〇oO00O).elapsedRealtime();
                }
                timer.OoO08o = true;
            }
        }

    }

    @Override
    public void onFailure(Throwable th) {
        // Kinds 1 and 11 ignore failures. Every other kind reports the error to the target as a
        // FileCallback.
        switch (kind) {
            case 1:
            case 11:
                return;
            default:
                try {
                    FileCallback fileCallback = (FileCallback) this.target;
                    ParcelableInfo error =
                            com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇Ooo(th);
                    String message = th.getMessage();
                    int i = LoggerHolder.DEFAULT_VALUE;
                    String str = error.label;
                    // The throwable's own message wins when it is non-empty; otherwise the
                    // converted error's label is used. The status code comes from the converted
                    // error either way.
                    if (message != null && !message.isEmpty()) {
                        str = th.getMessage();
                    }
                    fileCallback.onError(new app.util3.ParcelableStringInt(str, error.statusCode));
                    return;
                } catch (RemoteException e) {
                    // A RemoteException from the callback is logged and swallowed instead of being
                    // rethrown to the caller.
                    AppLog
                            .verboseThrowable(Strings.XorCodec.decode("", ""), e);
                    return;
                }
        }
    }

    @Override
    public void onLoaded(boolean z, Context context, TimedFutureTask callback) throws AdapterException {
        // Kind 22: sets the adapter's enabled flag, then gives its delegate the context wrapped in
        // a CallbackHolder.
        AdapterListenerHolder holder = (AdapterListenerHolder) this.target;
        try {
            ((SafeBooleanHolder) holder.adapter).setEnabled(z);
            SafeBooleanHolder adapter = (SafeBooleanHolder) holder.adapter;
            try {
                adapter.delegate.setContext(new CallbackHolder<>(context));
            } catch (Throwable th) {
                // Any Throwable from setContext is wrapped first, then rethrown below as an
                // AdapterException that carries the original cause.
                throw new WrappedException(th);
            }
        } catch (WrappedException e) {
            throw new AdapterException(e.getCause());
        }
    }

    @Override
    public void onResult(boolean z) {
        // Kind 15: true completes the request with its pending value. False instead fails its
        // future with a StatusException of code 1.
        InitRequest request = (InitRequest) this.target;
        if (z) {
            request.complete(
                    request.pending);
            return;
        }
        StatusException error =
                new StatusException(
                        1,
                        Strings.XorCodec.decode("", ""));
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(
                request.future.Oo(error));

    }

    // Resumes the timer with the time that was left when it was paused.
    @Override
    public void onSuccess() {
        com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 timer =
                ((RefreshController) this.target).timer;
        synchronized (timer) {
            if (timer.OoO08o) {
                // Restarts only when a positive time was saved and the pending future is
                // cancelled. If pause found no future, it saved -1, and the first test
                // short-circuits before isCancelled is reached.
                if (timer.o〇0〇8o〇 > 0L && timer.O〇0O8Oo.isCancelled()) {
                    timer.〇00〇(timer.o〇0〇8o〇);
                }
                // Cleared in every paused case, so the next onFailure can pause again.
                timer.OoO08o = false;
            }
        }

    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 1 completes the retry scheduler's callback whatever the boolean is. Kind 11
        // dispatches processed URLs, and kind 19 hands over a file descriptor. Kinds 23 and 24
        // install a session, and any other kind stores and refreshes a controller.
        switch (kind) {
            case 1:
                Boolean bool = (Boolean) obj;
                ((RetryScheduler) this.target).callback.onComplete();
                break;
            // The default label sits before the other cases, but Java still takes it only when no
            // case matches. Its break keeps it from falling through into case 11.
            default:
                PlaybackController sessionHandle = (PlaybackController) obj;
                synchronized ((com.google.android.gms.internal.ads.u30070u3007oo00_2) this.target) {
                    ((com.google.android.gms.internal.ads.u30070u3007oo00_2) this.target).OoO08o =
                            sessionHandle;
                    ((com.google.android.gms.internal.ads.u30070u3007oo00_2) this.target).OoO08o.refresh();
                }
                break;
            case 11:
                // The result string is passed to processUrlList together with the target's stored
                // fields. The dispatch mode is 2 when the static check on 〇8〇0 returns true and 1
                // otherwise.
                String str = (String) obj;
                com.google.android.gms.ads.internal.util.u3007O_2 viewReporter =
                        SignalServices.instance.viewReporter;
                ((com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.target).O〇8O08OOo.dispatchAll(
                        ((com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.target).O〇0O8Oo.processUrlList(
                                ((com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.target).o〇0〇8o〇,
                                ((com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.target).OoO08o,
                                false,
                                "",
                                str,
                                ((com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.target).OoO08o.hostNames),
                        true == com.google.android.gms.ads.internal.util.u3007O_2.〇o〇0O〇0O(
                                        ((com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.target).〇8〇0)
                                ? 2
                                : 1);
                break;
            case 19:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    ((FileCallback) this.target).onFileReady(parcelFileDescriptor);
                } catch (RemoteException e) {
                    AppLog
                            .verboseThrowable(Strings.XorCodec.decode("", ""), e);
                }
                break;
            case 23:
                com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2 trackedSession = (com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2) obj;
                synchronized ((com.google.android.gms.internal.ads.u3007008_2) this.target) {
                    // Any previous session has O8〇oO8〇88 called on it before the new one is stored
                    // and started with 〇Ooo. The whole swap happens under one lock, shared with
                    // the clearing in onAdDismissed.
                    if (((com.google.android.gms.internal.ads.u3007008_2) this.target).O〇0O8Oo !=
                            null) {
                        ((com.google.android.gms.internal.ads.u3007008_2) this.target).O〇0O8Oo.O8〇oO8〇88();
                    }
                    ((com.google.android.gms.internal.ads.u3007008_2) this.target).O〇0O8Oo =
                            trackedSession;
                    ((com.google.android.gms.internal.ads.u3007008_2) this.target).O〇0O8Oo.〇Ooo();
                }
                break;
            case 24:
                com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2 session =
                        (com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2) obj;
                // Unlike kind 23, an existing session is overwritten without any call being made
                // on it.
                synchronized ((com.google.android.gms.internal.ads.u3007o88_2) this.target) {
                    ((com.google.android.gms.internal.ads.u3007o88_2) this.target).O〇0O8Oo =
                            session;
                    ((com.google.android.gms.internal.ads.u3007o88_2) this.target).O〇0O8Oo.〇Ooo();
                }
                break;
        }

    }

    public PlayerControl[] createControls(Handler handler, SecondaryListener secondaryListener, PrimaryListener primaryListener, OutputListener outputListener, TrackListener trackListener) {
        // Kind 10: builds two controls, primary first, that share the source's 〇oO00O value, the
        // default limits and the shared instance. Only the primary one gets the handler's channel
        // group, which has no processors and its flag set to false.
        com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 source = (com.google.android.gms.internal.ads.ou30078ou30070u3007O_2) this.target;
        int version = BuildInfo2.VERSION;
        InstanceHolder instance = InstanceHolder.INSTANCE;
        BufferChannel[] processors = new BufferChannel[0];
        ChannelGroup channelGroup = new ChannelGroup(processors, false);
        Limits limitsCopy = Limits.DEFAULT;
        return new PlayerControl[]{new PrimaryControl(source.〇oO00O, limitsCopy, instance, handler, primaryListener, channelGroup), new SecondaryControl(source.〇oO00O, limitsCopy, instance, handler, secondaryListener)};
    }

    @Override
    public void applySettings(ConfigHolder configHolder) {
        // Copies the current config into a builder, writes the target's settings into
        // builder.instance and stores the builder back.
        ConfigMessage2 settings = (ConfigMessage2) this.target;
        AdConfigBuilder builder = (AdConfigBuilder) configHolder.config.current().toBuilder();
        // A builder that is already built goes through copyOnWrite and is marked unbuilt before
        // setSettings writes to its instance. The two calls must stay in this order.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AdConfig.setSettings(builder.instance, settings);
        configHolder.update(builder);

    }

    @Override
    public ExecutableFuture execute(com.google.android.gms.internal.ads.u3007u30070_2 request) {
        ExecutableFuture result;
        // Kind 18: the loader's lock covers the whole check-and-start sequence.
        RequestSource loader = (RequestSource) this.target;
        synchronized (loader.lock) {
            int state = loader.state;
            // Only states 1 and 2 accept requests. Any other state gets back an already-failed
            // future with error code 2.
            if (state != 1 && state != 2) {
                ErrorCodeException requestError = new ErrorCodeException(2);
                com.google.android.gms.internal.ads.oo0u3007_2 failedFuture =
                        new com.google.android.gms.internal.ads.oo0u3007_2(requestError);
                return failedFuture;
            }
            // Once started, later calls return the same future and their own request is ignored.
            if (loader.started) {
                result =
                        loader.future;
            } else {
                loader.state =
                        2;
                // Setting started inside the lock means connect and the callback registration
                // happen once per loader, even with concurrent callers.
                loader.started = true;
                loader.request = request;
                loader.client.connect();
                loader.future.〇8〇0.〇Ooo(
                        new SourceCallback(loader, 1), ExecutorHolder.DEFAULT);
                result = loader.future;
            }
        }
        return result;
    }

    @Override
    public IVideoController fetch() throws WrappedException {
        // Kind 21: asks the adapter's delegate for its video controller and wraps any Throwable in
        // a WrappedException.
        SafeBooleanHolder adapter = (SafeBooleanHolder) this.target;
        try {
            return adapter.delegate.getVideoController2();
        } catch (Throwable th) {
            throw new WrappedException(th);
        }
    }

    @Override
    public File getFile() {
        // Kind 2: returns the wrapped file.
        return (File) this.target;
    }

    public String describe() {
        // getStatus() - 1 equals 1 only for status 2, which is JSON value 0, so that case yields
        // null. Value 1 or anything else yields the message.
        if (getStatus() - 1 != 1) {
            return Strings.XorCodec.decode("", "");
        }
        return null;
    }

    public void sendEvent(EventPayload eventPayload) {
        // Casts the target to EventDispatcher. The signature is logged at info level and then
        // dispatched, so the log line shows exactly the string that was sent.
        String buildSignature = EventPayload.buildSignature(eventPayload);
        AppLog.info(
                Strings.XorCodec.decode("", "")
                        + buildSignature);
        ((EventDispatcher) this.target).dispatchEvent(buildSignature);
    }

    /**
     * The report methods below share one shape: a new payload, the owner id, a cache value and, in
     * three of them, a listener int, then sendEvent.
     */
    public void reportOwner(long owner) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache = Strings.XorCodec.decode("", "");
        sendEvent(eventPayload);
    }

    public void reportOwnerAlt(long owner) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache =
                Strings.XorCodec.decode("", "");
        sendEvent(eventPayload);
    }

    public void reportOwnerOnly(long owner) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache = Strings.XorCodec.decode("", "");
        sendEvent(eventPayload);
    }

    /**
     * Sets owner, then cache, then listener. The int is stored as given, without a range check.
     */
    public void reportOwnerListener(long owner, int i) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache = Strings.XorCodec.decode("", "");
        eventPayload.listener = i;
        sendEvent(eventPayload);
    }

    public void reportOwnerListenerAlt(long owner, int i) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache =
                Strings.XorCodec.decode("", "");
        eventPayload.listener = i;
        sendEvent(eventPayload);
    }

    public void reportOwnerListenerTwo(long owner, int i) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache = Strings.XorCodec.decode("", "");
        eventPayload.listener = i;
        sendEvent(eventPayload);
    }

    /**
     * Same steps as reportOwner, sent through sendEvent like the others.
     */
    public void reportOwnerPlain(long owner) {
        EventPayload eventPayload = new EventPayload(Strings.XorCodec.decode("", ""));
        eventPayload.owner = owner;
        eventPayload.cache =
                Strings.XorCodec.decode("", "");
        sendEvent(eventPayload);
    }
}
