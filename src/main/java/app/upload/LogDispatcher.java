/*
 * Routes log messages to one of several loggers and forwards analytics events to an EventManager.
 * logEvent maps a priority and two flags to a logger reached through a ConfigStore target. It then
 * calls the logger method that matches the argument count. onEvent forwards an event with an empty
 * first argument to EventManager.logEvent. The target's type is set by whichever constructor built
 * the dispatcher, and each method casts it to the type it needs.
 */
package app.upload;

import android.os.Bundle;
import android.text.TextUtils;

import app.upload.KeyStrings;

import com.google.android.gms.measurement.internal.u3007oO_2;

import java.util.List;
import java.util.Objects;

public final class LogDispatcher implements AnalyticsCallback {
    /**
     * Either an EventManager or a ConfigStore, fixed at construction; logEvent casts it to
     * ConfigStore and onEvent to EventManager.
     */
    public final Object target;

    public LogDispatcher(EventManager eventManager) {
        this.target = eventManager;
    }

    public LogDispatcher(ConfigStore configStore) {
        this.target = configStore;
    }

    public void logEvent(int priority, String msg, List args, boolean z, boolean z2) {
        EventLogger2 eventLogger2;
        // The priority is shifted down by one, so priority 2 picks case 1; priority 3 and any
        // unlisted value fall to the default logger.
        switch (priority - 1) {
            case 0:
                eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().O〇80Oo0O;
                break;
            case 1:
                // For priorities 2 and 5, z takes precedence over z2 in choosing the logger.
                if (!z) {
                    if (!z2) {
                        eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().〇o〇0O〇0O;
                        break;
                    } else {
                        eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().Oo0;
                        break;
                    }
                } else {
                    eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().〇O;
                    break;
                }
            case 3:
                eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().Oo;
                break;
            case 4:
                if (!z) {
                    if (!z2) {
                        eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().OO〇8;
                        break;
                    } else {
                        eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().〇〇;
                        break;
                    }
                } else {
                    eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().〇00oOOo;
                    break;
                }
            default:
                eventLogger2 = ((ConfigStore) this.target).O8〇oO8〇88.O〇〇〇o().oo0〇OO〇O8;
                break;
        }
        // One to three arguments go to the matching overload, while an empty list or more than
        // three logs only the message and drops the arguments.
        int size = args.size();
        if (size == 1) {
            eventLogger2.logWithArg(msg, args.get(0));
        } else if (size == 2) {
            eventLogger2.logWithTwoArgs(msg, args.get(0), args.get(1));
        } else if (size != 3) {
            eventLogger2.logMessage(msg);
        } else {
            eventLogger2.logWithThreeArgs(msg, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override public void onEvent(String str, String str2, Bundle bundle) {
        String str3 = KeyStrings.decode("", "");
        // TextUtils.isEmpty also catches null, so a null or empty first argument sends str3 and
        // the original bundle to EventManager.logEvent.
        if (TextUtils.isEmpty(str)) {
            ((EventManager) this.target).logEvent(KeyStrings.decode("", ""), str3, bundle);
            return;
        }
        EventManager eventManager = (EventManager) this.target;
        KeyStrings.decode("", "");
        Objects.requireNonNull(eventManager);
        u3007oO_2.〇〇();
        throw null;
    }
}
