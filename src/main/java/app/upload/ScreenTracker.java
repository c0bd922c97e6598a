package app.upload;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

import app.util3.DispatchRunnable;
import app.upload.KeyStrings;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks the current screen and reports screen changes to the event sink.
 */
public final class ScreenTracker extends SingleUseCheckedTask {

    public final Object lock = new Object();
    public final Map<Activity, PropertyRecord> activityScreens = new ConcurrentHashMap<>();

    public PropertyRecord lastTrackedScreen;
    public volatile PropertyRecord currentScreen;
    public volatile PropertyRecord previousScreen;
    public volatile boolean screenReported;
    public PropertyRecord lastNonAutoScreen;
    public volatile PropertyRecord overrideScreen;
    public boolean sessionStarted;
    public String currentScreenName;
    public Activity currentActivity;
    /** Whether an activity is resumed, and whether the current one was paused (set by ActivityLifecycleListener). */
    public boolean resumed;
    public boolean paused;

    public ScreenTracker(u3007oO_2 runtimeInterface) {
        super(runtimeInterface);
    }

    /**
     * Restarts the session timer and clears the screen's active flag when the
     * screen timer reports an update.
     */
    public final void updateScreenFlag(PropertyRecord screen, boolean forceUpdate,
                                long elapsedRealtime) {
        runtime.O〇80Oo0O().flush(runtime.Oo.elapsedRealtime());
        boolean isCurrentActive = screen != null && screen.active;
        if (runtime.〇O〇().uploadTask
                .publish(isCurrentActive, forceUpdate, elapsedRealtime)
                && screen != null) {
            screen.active = false;
        }
    }

    /**
     * Logs an event when the screen changed and hands the new screen to the
     * upload controller.
     */
    public final void sendScreenEvent(PropertyRecord screen, PropertyRecord previousScreen,
                                    long elapsedRealtime, boolean updateFlag, Bundle params) {
        checkThread();
        boolean isScreenChanged = !(previousScreen != null
                && previousScreen.creationTimestamp == screen.creationTimestamp
                && u3007O_2.o〇〇oo〇o(previousScreen.origin, screen.origin)
                && u3007O_2.o〇〇oo〇o(previousScreen.name, screen.name));
        boolean shouldUpdateFlag = updateFlag && lastTrackedScreen != null;
        if (isScreenChanged) {
            Bundle eventParams = params != null ? new Bundle(params) : new Bundle();
            u3007O_2.O〇8O08OOo(screen, eventParams, true);

            if (previousScreen != null) {
                String prevName = previousScreen.name;
                if (prevName != null) {
                    eventParams.putString(KeyStrings.decode("", ""), prevName);
                }
                String prevOrigin = previousScreen.origin;
                if (prevOrigin != null) {
                    eventParams.putString(KeyStrings.decode("", ""), prevOrigin);
                }
                eventParams.putLong(KeyStrings.decode("", ""),
                        previousScreen.creationTimestamp);
            }

            if (shouldUpdateFlag) {
                ServiceRecord screenTimer = runtime.〇O〇().uploadTask;
                long timeDelta = elapsedRealtime - screenTimer.endTime;
                screenTimer.endTime = elapsedRealtime;
                if (timeDelta > 0) {
                    runtime.〇o08o().addTime(eventParams, timeDelta);
                }
            }

            if (!runtime.〇O.isAnalyticsEnabled()) {
                eventParams.putLong(KeyStrings.decode("", ""), 1L);
            }

            String eventName = screen.triggerable
                    ? KeyStrings.decode("", "")
                    : KeyStrings.decode("", "");
            long now = runtime.Oo.currentTimeMillis();
            if (screen.triggerable && screen.timeToLive != 0L) {
                now = screen.timeToLive;
            }

            runtime.o〇0〇8o〇().logEventFromClient(eventName,
                    KeyStrings.decode("", ""), now, eventParams);
        }

        if (shouldUpdateFlag) {
            updateScreenFlag(lastTrackedScreen, true, elapsedRealtime);
        }

        lastTrackedScreen = screen;
        if (screen.triggerable) {
            lastNonAutoScreen = screen;
        }

        UploadController uploadController = runtime.O〇8O08OOo();
        uploadController.checkThread();
        uploadController.requireExecuted();
        uploadController.enqueue(
                new DispatchRunnable(uploadController, screen));
    }

    /**
     * Returns the last segment of the class's canonical name, truncated to
     * 100 characters.
     */
    public final String getActivityName(Class activityClass, String defaultName) {
        String canonicalName = activityClass.getCanonicalName();
        if (canonicalName == null) {
            return KeyStrings.decode("", "");
        }

        String[] parts = canonicalName.split(KeyStrings.decode("", ""));
        String name = parts.length > 0 ? parts[parts.length - 1] : "";
        int nameLength = name.length();
        Objects.requireNonNull(runtime);
        if (nameLength > 100) {
            Objects.requireNonNull(runtime);
            name = name.substring(0, 100);
        }
        return name;
    }

    /**
     * Returns the last tracked screen; when {@code dummy} is set and none is
     * tracked, falls back to the last triggerable screen.
     */
    public final PropertyRecord getCurrentScreen(boolean dummy) {
        requireExecuted();
        checkThread();
        if (dummy) {
            PropertyRecord current = lastTrackedScreen;
            return current != null ? current : lastNonAutoScreen;
        }
        return lastTrackedScreen;
    }

    /**
     * Records the given screen as current and posts the screen change to the
     * task runner.
     *
     * @param activity the activity showing the screen (may be null).
     * @param screen   the screen record to set.
     */
    public final void setCurrentScreen(Activity activity, PropertyRecord screen, boolean repeat) {
        PropertyRecord previousScreen = currentScreen == null
                ? this.previousScreen
                : currentScreen;

        if (screen.origin == null) {
            String name = activity != null
                    ? getActivityName(activity.getClass(), KeyStrings.decode("", ""))
                    : null;
            screen = new PropertyRecord(screen.name, name,
                    screen.creationTimestamp, screen.triggerable, screen.timeToLive);
        }

        this.previousScreen = currentScreen;
        currentScreen = screen;

        long elapsed = runtime.Oo.elapsedRealtime();
        runtime.O8〇oO8〇88().post(new DelayedCall(this, screen, previousScreen, elapsed, repeat));
    }

    /**
     * Restores a screen record for the activity from its saved state.
     */
    public final void restoreScreenState(Activity activity, Bundle savedState) {
        if (!runtime.〇O.isAnalyticsEnabled() || savedState == null
                || (savedState = savedState.getBundle(KeyStrings.decode("", ""))) == null) {
            return;
        }

        PropertyRecord record = new PropertyRecord(
                savedState.getString(KeyStrings.decode("", "")),
                savedState.getString(KeyStrings.decode("", "")),
                savedState.getLong(KeyStrings.decode("", ""))
        );
        activityScreens.put(activity, record);
    }

    /**
     * Stores the screen name if none is set yet or it is unchanged.
     *
     * @param name   the screen name to set.
     */
    public final void setScreenName(String name, PropertyRecord record) {
        checkThread();
        synchronized (this) {
            if (currentScreenName == null || currentScreenName.equals(name)) {
                currentScreenName = name;
            }
        }
    }

    /**
     * Returns the override screen if one is set, otherwise the activity's
     * screen record, creating it on first use.
     */
    public final PropertyRecord getScreenForActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        PropertyRecord record = activityScreens.get(activity);
        if (record == null) {
            String name = getActivityName(activity.getClass(), KeyStrings.decode("", ""));
            record = new PropertyRecord(null, name,
                    runtime.〇o08o().nowMillis());
            activityScreens.put(activity, record);
        }
        if (overrideScreen != null) {
            return overrideScreen;
        }
        return record;
    }

    @Override
    public final boolean shouldRun() {
        return false;
    }
}
