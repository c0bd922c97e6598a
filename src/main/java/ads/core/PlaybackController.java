/*
 * Controls one-time playback start for an ad shown in a view that it holds only weakly.
 * startPlayback may refuse when a flag-gated restriction check fails, or when playback already
 * started. Otherwise it notifies stateEvents with stop, asks the player to load, and notifies
 * start on success. Errors go to errorHandler. finalize destroys the view: on a background
 * executor if the flag says so and playback never started, or directly otherwise.
 */
package ads.core;

import ads.strings.StringDecoder;
import ads.webview.SignalServices;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import app.util3.AppLog;

public final class PlaybackController extends BasePlaybackSession {
    public final DeferredTrigger settings;
    public final LoadCallback2 player;
    public final DefaultListenerSet stateEvents;
    public final WeakReference<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> viewRef ;
    public final TimedFutureTask errorHandler;
    public final Context context;
    public final Reporter reporter;
    public final ServiceConnector2 loader;
    public boolean started = false;
    public final AdInfo session;

    public PlaybackController(
        SessionContext bkContext,
        Context context,
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view,
        LoadCallback2 player,
        DefaultListenerSet listenerSet,
        TimedFutureTask handle,
        Reporter rp,
        DeferredTrigger st,
        RemoteConfig2 rm,
        ServiceConnector2 qp
    ) {
        super(bkContext);
        this.context = context;
        this.player = player;
        // A weak reference, so this controller does not keep the view alive. The view may be null
        // by the time finalize runs.
        this.viewRef = new WeakReference<>(view);
        this.stateEvents = listenerSet;
        this.errorHandler = handle;
        this.reporter = rp;
        this.settings = st;
        this.loader = qp;
        // When rm has no schedule, the session falls back to label "" and version 1.
        this.session =  new NamedVersionStub(
                null != rm.schedule ? rm.schedule.label : "",
                null != rm.schedule ? rm.schedule.version : 1);
    }

    /**
     * With the flag on, a view whose playback started is not destroyed here. With it off, any
     * still-reachable view is destroyed synchronously. super.finalize runs in the finally block
     * even if the flag lookup throws.
     */
    @Override
    public final void finalize() throws Throwable {
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView ;
        try {
            webView = viewRef.get();
            ConfigValue<Boolean> flag = ConfigFlags.backgroundDestroy;
            FlagProvider instance = FlagProvider.instance;
            Boolean bool = (Boolean)instance.flags.get(flag);
            if (bool) {
                if (!started && webView != null) {
                    AdExecutors.background.execute(new DestroyRunnable(webView, 2));
                }
            } else if (webView != null) {
                webView.destroy();
            }
        } finally {
            super.finalize();
        }

    }

    /** The ad becomes its manager's current ad: its lifecycle listeners are told that it is shown. */
    public final void begin() {
        refresh();
    }

    public final boolean startPlayback(boolean mute, Activity activity) {
        Context ctx ;
        ConfigValue<Boolean> flag_187_value = ConfigFlags.boolFlag67;
        FlagProvider flag_provider_instance = FlagProvider.instance;
        Boolean flag_187 = (Boolean)flag_provider_instance.flags.get(flag_187_value);
        if (flag_187) {
            com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
            Context tmpContext = this.context;
            boolean restricted = com.google.android.gms.ads.internal.util.u3007O_2.〇〇(tmpContext);
            // This refusal leaves started false, so a later call can still attempt playback.
            if (restricted) {
                AppLog.warn(StringDecoder.decode("", ""));
                errorHandler.o〇8oo〇O8(AdEventListener2::onAdEvent);
                ConfigValue<Boolean> enable_auto_startup_value = ConfigFlags.boolFlag68;
                Boolean enable_auto_startup = (Boolean)flag_provider_instance.flags.get(enable_auto_startup_value);
                if (enable_auto_startup) {
                    loader.startService(((ResponseConfig) super.context.response.second.second).title);
                }

                return false;
            }
        }

        // A second start is rejected. Listeners get an error built with code 10, and the player is
        // not asked to load again.
        if (started) {
            AppLog.warn(StringDecoder.decode("", ""));
            com.google.android.gms.internal.ads.OO0OoO08O_2 listeners = errorHandler;
            ParcelableInfo adFoundError = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(10, null, null);
            listeners.o〇8oo〇O8(new CallbackInvoker(adFoundError, 0));
            return false;
        } else {
            // Set before the player call, so a ConfigException still leaves started true. Later
            // calls are then rejected, and finalize under the background flag skips destroying the
            // view.
            started = true;
            stateEvents.o〇8oo〇O8(Startable::stop);
            // Without an activity, the controller's own context is passed to the player.
            if (activity == null) {
                ctx = this.context;
            } else {
                ctx = activity;
            }

            try {
                player.onLoaded(mute, ctx, this.errorHandler);
                // Listeners get start only when onLoaded returns without throwing. After a failure
                // they have received stop alone.
                stateEvents.o〇8oo〇O8(Startable::start);
                return true;
            } catch (ConfigException adRequestFailure) {
                errorHandler.onAdFailed(adRequestFailure);
                return false;
            }
        }
    }
}
