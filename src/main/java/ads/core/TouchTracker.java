/*
 * Tracks touch input and builds encrypted touch signals. recordTouch and recordDimensions, both
 * synchronized, update counters, path distance and a short list of copied up events. collectSignal
 * picks one of three builders by mode, lets the TouchSignalTracker subclass fill it, then encrypts
 * the built LoadState. Every builder casts this instance to TouchSignalTracker, so subclasses must
 * be that type. A mode 3 build sets needsReset, so the next recorded touch clears the counters
 * first.
 */
package ads.core;

import android.app.Activity;
import app.support.util.ThrowableUtils;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

public abstract class TouchTracker implements SignalCollector {
    /**
     * Static and volatile, so all trackers share it; the constructor hands it to ThrowableUtils,
     * and collectSignal reads its reporter from it.
     */
    public static volatile DexCacheLoader sharedConfig;
    /**
     * Window-relative and screen-relative coordinates of the latest down event.
     */
    public float downX, downY, downRawX, downRawY;
    /**
     * lastRaw holds the previous raw point; totalDistance sums straight-line steps in screen
     * pixels since the last down.
     */
    public double lastRawX, lastRawY, totalDistance;
    /**
     * Either a copy of the latest up event, which is then also in recentEvents, or a synthetic
     * event from recordDimensions; this decides how it gets recycled.
     */
    public MotionEvent lastUpEvent;
    /**
     * Owned copies of up to six recent up events; each is recycled when evicted or reset.
     */
    public final LinkedList<MotionEvent> recentEvents = new LinkedList<>();
    /**
     * Counts per action since the last reset; moveCount also includes batched historical samples.
     */
    public long downCount = 0, moveCount = 0, upCount = 0, cancelCount = 0;
    /**
     * stackScore is replaced on each up event, while moveScore and extraScore accumulate over
     * moves.
     */
    public long stackScore = 0;
    public long moveScore = 0;
    public long extraScore = 0;
    /**
     * Set by a mode 3 build; the next recordTouch resets state before counting its event.
     */
    public boolean needsReset = false;
    public boolean touchActive = false;
    /**
     * Stays null if setup threw; then move events add nothing to extraScore and recordDimensions
     * makes no synthetic event.
     */
    public DisplayMetrics displayMetrics;

    public TouchTracker(Context context) {

        try {

            // Flag 143 chooses between starting SecureCodec seeding and handing the shared config
            // to ThrowableUtils.
            FlagKey<Boolean> flag = ConfigFlags.boolFlag143;

            if (FlagProvider.INSTANCE.store.get(flag).booleanValue()) {
                SecureCodec.startSeeding();
            } else {
                ThrowableUtils.setConfig(sharedConfig);
            }

            displayMetrics = context.getResources().getDisplayMetrics();
        } catch (Throwable e) {
            // setup failures are ignored; displayMetrics stays unset
        }
    }

    /**
     * Mode 3 builder: labels with pageName only when non-empty, lets the subclass collect touch
     * data, then flags a reset.
     */
    private MessageBuilderBase createMessageBuilder(Context applicationContext, View view, Activity activity, boolean isClick) throws Exception {

        TouchSignalTracker tracker = (TouchSignalTracker) this;
        RequestBuilder10 touchRequestBuilder = LoadState.newRequestBuilder();

        if (!TextUtils.isEmpty(tracker.pageName)) {
            touchRequestBuilder.setLabel(tracker.pageName);
        }

        DexCacheLoader config = TouchSignalTracker.createRegistry(applicationContext, tracker.trackingEnabled);

        tracker.collectTouch(config, touchRequestBuilder, view, activity, isClick);
        needsReset = true;
        return touchRequestBuilder;
    }

    /**
     * Mode 2 builder: sets the label unconditionally, passes false for the click argument and
     * never flags a reset.
     */
    private MessageBuilderBase createMessageBuilder(Context applicationContext, View view, Activity activity) throws Exception {

        TouchSignalTracker tracker = (TouchSignalTracker) this;
        RequestBuilder10 touchRequestBuilder = LoadState.newRequestBuilder();
        touchRequestBuilder.setLabel(tracker.pageName);

        DexCacheLoader config = TouchSignalTracker.createRegistry(applicationContext, tracker.trackingEnabled);

        tracker.collectTouch(config, touchRequestBuilder, view, activity, false);
        return touchRequestBuilder;
    }

    /**
     * Default builder: with no view it only submits the subclass's collectors, and only when the
     * registry has an executor; otherwise it returns with at most a label.
     */
    private MessageBuilderBase createMessageBuilder(Context applicationContext) throws Exception {

        TouchSignalTracker tracker = (TouchSignalTracker) this;
        RequestBuilder10 freeTouchBuilder = LoadState.newRequestBuilder();

        if (!TextUtils.isEmpty(tracker.pageName)) {
            freeTouchBuilder.setLabel(tracker.pageName);
        }
        DexCacheLoader config = TouchSignalTracker.createRegistry(applicationContext, tracker.trackingEnabled);

        if (config.executor != null) {
            TouchSignalTracker.submitTasks(tracker.createCollectors(config, applicationContext, freeTouchBuilder, null));
        }
        return freeTouchBuilder;
    }

    /**
     * Returns the encrypted signal, or an error code as a decimal string: "5" when no builder was
     * made or its message has count zero, "7" when encryption throws. For example, a mode 2 build
     * that throws leaves messageBuilder null, reports 1009 and returns "5".
     */
    public final String collectSignal(Context context, String publisherId, int mode, View view, Activity activity, byte[] extraData) {

        long collectionStartTime = System.currentTimeMillis();
        String errorResult;
        EventRecord2 reporter = null;

        FlagKey<Boolean> flag143 = ConfigFlags.boolFlag143;
        FlagKey<Boolean> flag133 = ConfigFlags.boolFlag133;
        final boolean errorReportingEnabled = FlagProvider.INSTANCE.store.get(flag133).booleanValue();
        Exception collectException = null;
        String reportContent = null;

        // Reporting needs this flag and a non-null shared config proxy; flag 143 picks the report
        // content.
        if (errorReportingEnabled) {
            if (sharedConfig != null) {
                reporter = sharedConfig.proxy;
            }

            reportContent = FlagProvider.INSTANCE.store.get(flag143).booleanValue()
                    ? StringTable.StringDecoder.decode("", "")
                    : StringTable.StringDecoder.decode("", "");
        }

        MessageBuilderBase messageBuilder = null;
        int reportCode;

        try {

            // Codes for build success, build failure, encrypt success and encrypt failure: mode 3
            // uses 1002/1003/1006/1007, mode 2 uses 1008/1009/1010/1011, and any other mode uses
            // 1000/1001/1004/1005.
            if (mode == 3) {
                messageBuilder = createMessageBuilder(context, view, activity, true);
                reportCode = 1002;
            } else if (mode == 2) {
                messageBuilder = createMessageBuilder(context, view, activity);
                reportCode = 1008;
            } else {
                messageBuilder = createMessageBuilder(context);
                reportCode = 1000;
            }

            if (errorReportingEnabled && reporter != null) {
                reporter.reportEvent(reportCode, -1, System.currentTimeMillis() - collectionStartTime,
                        reportContent, null);
            }

        } catch (Exception e) {
            collectException = e;
            if (errorReportingEnabled && reporter != null) {

                if (mode == 3) {
                    reportCode = 1003;
                } else if (mode == 2) {
                    reportCode = 1009;
                } else {
                    reportCode = 1001;
                    // Later code only tests for 2 and 3, so setting mode to 1 leaves its choices
                    // unchanged.
                    mode = 1;
                }

                reporter.reportEvent(reportCode, -1, System.currentTimeMillis() - collectionStartTime,
                        reportContent, collectException);
            }
        }

        // Encryption is timed separately from the build.
        long signalStartTime = System.currentTimeMillis();

        try {

            // On success build() runs twice: once for the count check and once for encryption.
            if (messageBuilder == null || ((LoadState) messageBuilder.build()).getCount() == 0) {
                errorResult = Integer.toString(5);
            } else {
                // publisherId is null for calls from getClickSignal and getSignals.
                errorResult = SecureCodec.encryptString((LoadState) messageBuilder.build(), publisherId);

                if (errorReportingEnabled && reporter != null) {
                    reporter.reportEvent(mode == 3 ? 1006 : mode == 2 ? 1010 : 1004, -1,
                            System.currentTimeMillis() - signalStartTime, reportContent, null);
                }
            }
        } catch (Exception e) {
            collectException = e;
            errorResult = Integer.toString(7);

            if (errorReportingEnabled && reporter != null) {
                reporter.reportEvent(mode == 3 ? 1007 : mode == 2 ? 1011 : 1005, -1,
                        System.currentTimeMillis() - signalStartTime, reportContent, collectException);
            }
        }

        return errorResult;
    }

    @Override
    public final String getSignalsForUrl(Context context, String publisherId, View view) {
        // Mode 3 without an activity, so this build also flags a reset.
        return collectSignal(context, publisherId, 3, view, null, null);
    }

    /**
     * Zeroes counters and scores but leaves totalDistance and the down coordinates. A non-empty
     * list has only its elements recycled; lastUpEvent is recycled on its own only when the list
     * is empty, and it is cleared in both cases.
     */
    public final void resetState() {
        stackScore = 0;
        downCount = moveCount = upCount = cancelCount = 0;
        moveScore = extraScore = 0;
        if (recentEvents.size() > 0) {
            for (MotionEvent event : recentEvents) {
                event.recycle();
            }
            recentEvents.clear();
        } else if (lastUpEvent != null) {
            lastUpEvent.recycle();
        }
        lastUpEvent = null;
    }

    @Override
    public final String getSignalsWithActivity(Context context, String publisherId, View view, Activity activity) {
        return collectSignal(context, publisherId, 3, view, activity, null);
    }

    @Override
    public final String getClickSignal(Context context, View view, Activity activity) {
        // Mode 2 with null for both the publisher id and the activity.
        return collectSignal(context, null, 2, view, null, null);
    }

    @Override
    public final String getSignals(Context context) {
        char[] chars = app.util5.HexCodec.UPPER_DIGITS;

        // Throws IllegalStateException on the main thread, so callers must use a background
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringTable.StringDecoder.decode("", ""));
        }

        return collectSignal(context, null, 1, null, null, null);
    }

    /**
     * Euclidean distance; for example, (3,4) to (0,0) gives 5.
     */
    private double computeDistance(double x1, double y1, double x2, double y2) {

        return Math.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
    }

    @Override
    public final synchronized void recordTouch(MotionEvent event) {

        // A reset deferred from a mode 3 build runs before the new event is counted.
        if (needsReset) {
            resetState();
            needsReset = false;
        }

        // Down (0) restarts the path length, while up (1) and move (2) add the step from the
        // previous raw point. For example, down at (0,0), a move to (3,4) and an up at (6,8) give
        // a totalDistance of 10.
        switch (event.getAction()) {
            case 0: {
                totalDistance = 0;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            }
            case 1:
            case 2: {
                double rawX = event.getRawX();
                double rawY = event.getRawY();
                totalDistance += computeDistance(rawX, rawY, lastRawX, lastRawY);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            }
        }

        switch (event.getAction()) {
            case 0: {
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                ++downCount;
                break;
            }
            case 1: {

                // Keeps its own copy, because the caller's event is not owned here.
                lastUpEvent = MotionEvent.obtain(event);
                recentEvents.add(lastUpEvent);
                // keep only the six most recent up events
                if (recentEvents.size() > 6) {
                    // remove() takes the oldest event from the head of the list.
                    recentEvents.remove().recycle();
                }

                ++upCount;

                try {
                    // A new Throwable captures the current call stack for the subclass to score; a
                    // KeyException leaves the previous stackScore.
                    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                    stackScore = computeStackScore(stackTrace);
                } catch (KeyException e) {
                }
                break;
            }
            case 2: {
                // Counts the current sample plus its history; for example, 3 history entries add
                // 4.
                moveCount += event.getHistorySize() + 1;

                try {
                    // counter3 and counter6 feed moveScore, and counter4 and counter7 feed
                    // extraScore; each pair is skipped if either value is null.
                    MetricsSnapshot telemetrySnapshot = toRecord(event);
                    Long deltaX = telemetrySnapshot.counter3;
                    Long deltaY = telemetrySnapshot.counter6;

                    if (deltaX != null && deltaY != null) {

                        moveScore += deltaX + deltaY;
                    }

                    if (displayMetrics != null) {
                        Long cursorType = telemetrySnapshot.counter4;
                        Long mouseType = telemetrySnapshot.counter7;

                        if (cursorType != null && mouseType != null) {
                            extraScore += cursorType + mouseType;
                        }
                    }
                } catch (KeyException e) {
                }
                break;
            }
            case 3: {
                ++cancelCount;
                break;
            }
        }

        touchActive = true;
    }

    @Override
    public final synchronized void recordDimensions(int width, int height, int timeDelta) {

        // Before replacing lastUpEvent, flag 131 forces a full reset; otherwise the old event is
        // recycled only when the list does not hold it, so a list element is never recycled twice.
        if (lastUpEvent != null) {
            FlagKey<Boolean> flag = ConfigFlags.boolFlag131;

            if (FlagProvider.INSTANCE.store.get(flag).booleanValue()) {
                resetState();
            } else if (!recentEvents.contains(lastUpEvent)) {
                lastUpEvent.recycle();
            }
        }

        if (displayMetrics != null) {
            // Synthetic up event (action 1) with down time 0 and event time timeDelta, scaled by
            // density; for example, 100x50 at density 2.0 gives (200, 100).
            lastUpEvent = MotionEvent.obtain(0, timeDelta, 1, width * displayMetrics.density, height * displayMetrics.density, 0, 0, 0, 0, 0, 0, 0);
        } else {
            lastUpEvent = null;
        }

        touchActive = false;
    }

    /**
     * Scores the call stack captured at an up event; a KeyException is swallowed by the caller.
     */
    public abstract long computeStackScore(StackTraceElement[] stackTrace) throws KeyException;

    /**
     * Extracts the counters that recordTouch adds into moveScore and extraScore.
     */
    public abstract MetricsSnapshot toRecord(MotionEvent event) throws KeyException;
}
