/*
 * Detects a two-finger press held still and builds the debug dialogs, keeping gesture state in
 * fields between touch events. handleTouchEvent records pointer 0 on ACTION_DOWN and pointer 1 on
 * ACTION_POINTER_DOWN. It then posts longPressRunnable on the shared handler after a flag-set
 * delay. Any later move beyond touch slop, or a pointer count other than two, cancels the post.
 * showItemsDialog and showSingleChoiceDialog build option lists with addOption and pass the
 * resulting indexes to their click listeners. toString formats the four stored ad identifiers.
 */
package app.util3;

import ads.core.FlagKey;
import ads.core.FlagKeys;
import ads.core.FlagStore;
import ads.core.SensorStateManager;
import ads.webview.SignalServices;
import app.strings.XorCodec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.O8u3007u3007o0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdDebugMenu
{
    /**
     * Must be an Activity for showItemsDialog to build its dialog; otherwise that method logs and
     * returns.
     */
    public final Context appContext;
    
    public String responseId;
    public String adUnitId;
    public String packageName;
    public String networkName;
    
    /**
     * Taken from SignalServices in the constructor; posting and removing longPressRunnable must
     * use this same handler, or removeCallbacks would not cancel the pending post.
     */
    public Handler handler;
    
    /**
     * Its state ordinal chooses the preselected item in showSingleChoiceDialog.
     */
    public final SensorStateManager adSettings;
    
    /**
     * Density-scaled slop in pixels; isNearOriginalPoints needs each coordinate to differ by
     * strictly less than this.
     */
    public int touchSlop;
    /**
     * Pointer 0 position at ACTION_DOWN; secondPoint is pointer 1 at ACTION_POINTER_DOWN.
     */
    public PointF firstPoint;
    public PointF secondPoint;
 
    // 0: first pointer down, 5: two pointers held, -1: gesture cancelled
    public int gestureState = 0;
    /**
     * One instance is reused so the removeCallbacks call in handleTouchEvent finds the same object
     * that was posted.
     */
    public Runnable longPressRunnable = new ActionTask(this, 1);
    
    public AdDebugMenu(final Context context)
    {
        super();
        this.appContext = context;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        final SignalServices services = SignalServices.instance;
        services.sdkInfo.getLooper2();
        this.handler = (Handler) services.sdkInfo.handler;
        this.adSettings = services.threadHelper.stateManager;
    }
    
    /**
     * Appends the option only when enabled and returns its index, else -1 with the list unchanged.
     * Example: on an empty list, ("a", true) gives 0, then ("b", false) gives -1 and the size
     * stays 1.
     */
    public static final int addOption(final List<String> list, final String option, final boolean enabled) {
        if (!enabled) {
            return -1;
        }
        list.add(option);
        return list.size() - 1;
    }
    
    public final void handleTouchEvent(final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        final int historySize = motionEvent.getHistorySize();
        final int pointerCount = motionEvent.getPointerCount();
        // Action 0 is ACTION_DOWN; it always resets the state, so a new gesture can start even
        // after an earlier cancel.
        if (actionMasked == 0) {
            this.gestureState = 0;
            this.firstPoint = new PointF(motionEvent.getX(0), motionEvent.getY(0));
            return;
        }
        final int gestureState = this.gestureState;
        // After a cancel, every event is ignored until the next ACTION_DOWN.
        if (gestureState == -1) {
            return;
        }
        if (gestureState == 0) {
            // Action 5 is ACTION_POINTER_DOWN; in state 0 any other action is ignored without
            // cancelling.
            if (actionMasked == 5) {
                this.gestureState = 5;
                this.secondPoint = new PointF(motionEvent.getX(1), motionEvent.getY(1));
                final FlagKey<Long> delayKey = FlagKeys.longPressDelay;
                // The delay comes from the flag store, so the hold time can be changed without
                // touching this code.
                this.handler.postDelayed(this.longPressRunnable, FlagStore.instance.flags.get(delayKey).longValue());
                return;
            }
        } else if (gestureState == 5) {
            // In state 5 an event with any pointer count other than two falls through to the
            // cancel below; with two pointers, actions other than ACTION_MOVE (2) are ignored.
            if (pointerCount == 2) {
                if (actionMasked != 2) {
                    return;
                }
                boolean moved = false;
                // Every batched historical sample is checked, so a quick move out and back within
                // one batch still cancels.
                for (int n = 0; n < historySize; n++) {
                    moved |= !this.isNearOriginalPoints(motionEvent.getHistoricalX(0, n), motionEvent.getHistoricalY(0, n), motionEvent.getHistoricalX(1, n), motionEvent.getHistoricalY(1, n));
                }
                // getX() and getY() without an index read pointer 0, matching firstPoint.
                if (this.isNearOriginalPoints(motionEvent.getX(), motionEvent.getY(), motionEvent.getX(1), motionEvent.getY(1)) && !moved) {
                    return;
                }
            }
            // Stops further tracking and withdraws the pending runnable if it has not run yet.
            this.gestureState = -1;
            this.handler.removeCallbacks(this.longPressRunnable);
        }
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(100);
        sb.append(XorCodec.decode("", ""));
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(sb, this.adUnitId, "nq9rzfYq7E3VhW/DuW0=\n", "susOr4NNvyQ=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(sb, this.packageName, "tN9qT68ZJkDq7UVtgANQ\n", "mJ4sAu45cCU=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(sb, this.responseId, "yuj8lwe5hj/G4NyNcg==\n", "5qmYt1LX70s=\n");
        return androidx.activity.u3007Ooo_2.O8〇oO8〇88(sb, this.networkName, "7w==\n", "kgFnQJ4A+VE=\n");
    }
    
    /**
     * All three options are enabled, so their indexes are 0, 1 and 2. State ordinal 1 preselects
     * index 1, ordinal 2 preselects index 2, and any other ordinal keeps index 0.
     */
    public final void showSingleChoiceDialog(final Context context) {
        final ArrayList<String> list = new ArrayList<String>();
        int selected = addOption(list, XorCodec.decode("", ""), true);
        final int option = addOption(list, XorCodec.decode("", ""), true);
        final int option2 = addOption(list, XorCodec.decode("", ""), true);
        final O8u3007u3007o0_2 defaultState = O8u3007u3007o0_2.〇8〇0;
        final int ordinal = this.adSettings.state.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                selected = option2;
            }
        } else {
            selected = option;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, SignalServices.instance.sdkHelper.getDialogTheme());
        // Shared by the item listener and the positive-button listener; the positive listener also
        // gets the initial selection and all three indexes.
        final AtomicInteger atomicInteger = new AtomicInteger(selected);
        builder.setTitle(XorCodec.decode("", ""));
        builder.setSingleChoiceItems(list.toArray(new String[0]), selected, new ClickListener(atomicInteger));
        builder.setNegativeButton(XorCodec.decode("", ""), new ClickListener(this));
        builder.setPositiveButton(XorCodec.decode("", ""), new DialogClickListener(this, atomicInteger, selected, option, option2));
        builder.setOnCancelListener(new CancelListener(this));
        builder.create().show();
    }
    
    public final void showItemsDialog() {
        try {
            // An AlertDialog needs an activity window, so other contexts only log.
            if (!(this.appContext instanceof Activity)) {
                AppLog.info(XorCodec.decode("", ""));
                return;
            }
            final SignalServices instance = SignalServices.instance;
            final com.google.android.gms.ads.internal.util.u3007Ooo_2 threadHelper = instance.threadHelper;
            String value;
            // The value is read under the helper's lock object; whether it is empty picks which of
            // two labels the second item shows.
            synchronized (threadHelper.O8〇oO8〇88) {
                value = threadHelper.〇O8;
            }
            final boolean empty = TextUtils.isEmpty(value);
            final String string = XorCodec.decode("", "");
            final String string2 = XorCodec.decode("", "");
            final String s2 = empty ? string2 : string;
            // The third item's label switches on isEnabled.
            final boolean enabled = instance.threadHelper.isEnabled();
            final String string3 = XorCodec.decode("", "");
            final String string4 = XorCodec.decode("", "");
            final String s6 = enabled ? string3 : string4;
            final ArrayList<String> list = new ArrayList<String>();
            final int option = addOption(list, XorCodec.decode("", ""), true);
            final int option2 = addOption(list, s2, true);
            final int option3 = addOption(list, s6, true);
            // When this flag is false the last two items are not added and their indexes are -1.
            // The list then has three entries, and the listener still receives both -1 values.
            final FlagKey<Boolean> optionsKey = FlagKeys.debugOptionsEnabled;
            final boolean booleanValue = FlagStore.instance.flags.get(optionsKey).booleanValue();
            final int option4 = addOption(list, XorCodec.decode("", ""), booleanValue);
            final int option5 = addOption(list, XorCodec.decode("", ""), booleanValue);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.appContext, instance.sdkHelper.getDialogTheme());
            builder.setTitle(XorCodec.decode("", "")).setItems(list.toArray(new String[0]), new DialogClickListener2(this, option, option2, option3, option4, option5));
            builder.create().show();
        }
        catch (WindowManager.BadTokenException ex) {
            AppLog.verboseThrowable("", ex);
        }
    }
    
    /**
     * True only when all four coordinates are strictly within touchSlop of the recorded points.
     * Example: with slop 8 and firstPoint.x 100, an x of 107.9 passes and 108 fails. It is only
     * reached in state 5, after both points are set.
     */
    public final boolean isNearOriginalPoints(final float n, final float n2, final float n3, final float n4) {
        return Math.abs(this.firstPoint.x - n) < this.touchSlop && Math.abs(this.firstPoint.y - n2) < this.touchSlop && Math.abs(this.secondPoint.x - n3) < this.touchSlop && Math.abs(this.secondPoint.y - n4) < this.touchSlop;
    }
}
