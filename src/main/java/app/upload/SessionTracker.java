/*
 * Runs session bookkeeping for owner.component, and every method first asserts it is on the main
 * thread. onSessionStart and onAppForeground test prefs.o8o0 against a time and, when it passes,
 * raise the pending flag O〇o8ooOo〇. logSessionEnd then stores the time, sets a user property,
 * clears that flag and logs events. cancel lowers the flag so that a later onSessionStart does not
 * log.
 */
package app.upload;

import app.flags.DefaultProvider;
import app.flags.ServiceHolder;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.upload.KeyStrings;

public final class SessionTracker {
    public final MainThreadHandler owner;

    public SessionTracker(MainThreadHandler owner) {
        this.owner = owner;
    }

    /**
     * Returns before touching any preference when 〇o〇0O〇0O() is false. The timestamp is sent in
     * whole seconds, for example 12345678 ms becomes 12345.
     */
    public final void logSessionEnd(long currentTimeMillis, boolean sessionStartFlag) {
        owner.assertMainThread();
        if (!owner.component.〇o〇0O〇0O()) {
            return;
        }
        owner.component.prefs.Oo.set(currentTimeMillis);
        long elapsedRealtime = owner.component.clock.elapsedRealtime();
        owner.component.logger.verbose.logValue(KeyStrings.fetch("", ""), Long.valueOf(elapsedRealtime));
        Long valueOf = Long.valueOf(currentTimeMillis / 1000);
        owner.component.eventManager.setUserPropertyInternal(KeyStrings.fetch("", ""), KeyStrings.fetch("", ""), valueOf, currentTimeMillis);
        owner.component.prefs.O〇o8ooOo〇.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong(KeyStrings.fetch("", ""), valueOf.longValue());
        // The extra bundle entry is added only when falseFlagConfigG evaluates true and the caller
        // passed sessionStartFlag.
        if (owner.component.flags.evaluate(null, CacheConfigs.falseFlagConfigG) && sessionStartFlag) {
            bundle.putLong(KeyStrings.fetch("", ""), 1);
        }
        owner.component.eventManager.logEventFromClient(KeyStrings.fetch("", ""), KeyStrings.fetch("", ""), currentTimeMillis, bundle);
        ServiceHolder.initialize();
        // The second event is logged only when trueFlagConfigC is on and a non-empty session id is
        // stored.
        if (owner.component.flags.evaluate(null, CacheConfigs.trueFlagConfigC)) {
            String fetchSessionId = owner.component.prefs.sessionIdHolder.get();
            if (!TextUtils.isEmpty(fetchSessionId)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString(KeyStrings.fetch("", ""), fetchSessionId);
                owner.component.eventManager.logEventFromClient(KeyStrings.fetch("", ""), KeyStrings.fetch("", ""), currentTimeMillis, bundle2);
            }
        }
    }

    public final void onAppForeground() {
        owner.assertMainThread();
        if (owner.component.prefs.o8o0(owner.component.clock.currentTimeMillis())) {
            owner.component.prefs.O〇o8ooOo〇.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. When the process is not in the
            // foreground the flag stays raised and the logging is left for onSessionStart.
            if (runningAppProcessInfo.importance == 100) {
                owner.component.logger.verbose.logText(KeyStrings.fetch("", ""));
                logSessionEnd(owner.component.clock.currentTimeMillis(), false);
            }
        }
    }

    public final void onSessionStart(long currentTimeMillis, boolean sessionStartFlag) {
        owner.assertMainThread();
        owner.initHandler();
        // The time check runs before Oo is overwritten with currentTimeMillis below.
        if (owner.component.prefs.o8o0(currentTimeMillis)) {
            owner.component.prefs.O〇o8ooOo〇.set(true);
            DefaultProvider.isAvailable();
            if (owner.component.flags.evaluate(null, CacheConfigs.falseFlagConfigM)) {
                owner.component.O〇8O08OOo().scheduleUpload();
            }
        }
        owner.component.prefs.Oo.set(currentTimeMillis);
        // The flag may have been raised by this call or by an earlier onAppForeground that did not
        // log, and either case is logged here.
        if (owner.component.prefs.O〇o8ooOo〇.get()) {
            logSessionEnd(currentTimeMillis, sessionStartFlag);
        }
    }

    /** Drops a pending session start, so that the next foreground does not begin a new session. */
    public final void cancel() {
        owner.assertMainThread();
        owner.component.prefs.O〇o8ooOo〇.set(false);
    }
}
