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

    public final void logSessionEnd(long currentTimeMillis, boolean sessionStartFlag) {
        owner.assertMainThread();
        if (!owner.component.isEnabled()) {
            return;
        }
        owner.component.getSession().sessionState.markSessionStart(currentTimeMillis);
        long elapsedRealtime = owner.component.clock.elapsedRealtime();
        owner.component.getAnalytics().logger.setUserProperty(KeyStrings.fetch("", ""), Long.valueOf(elapsedRealtime));
        Long valueOf = Long.valueOf(currentTimeMillis / 1000);
        owner.component.getEventSink().logEvent(KeyStrings.fetch("", ""), KeyStrings.fetch("", ""), valueOf, currentTimeMillis);
        owner.component.getSession().startFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong(KeyStrings.fetch("", ""), valueOf.longValue());
        if (owner.component.flags.evaluate(null, CacheConfigs.falseFlagConfigG) && sessionStartFlag) {
            bundle.putLong(KeyStrings.fetch("", ""), 1);
        }
        owner.component.getEventSink().logEventWithParams(KeyStrings.fetch("", ""), KeyStrings.fetch("", ""), currentTimeMillis, bundle);
        ServiceHolder.initialize();
        if (owner.component.flags.evaluate(null, CacheConfigs.trueFlagConfigC)) {
            String fetchSessionId = owner.component.getSession().sessionIdHolder.get();
            if (!TextUtils.isEmpty(fetchSessionId)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString(KeyStrings.fetch("", ""), fetchSessionId);
                owner.component.getEventSink().logEventWithParams(KeyStrings.fetch("", ""), KeyStrings.fetch("", ""), currentTimeMillis, bundle2);
            }
        }
    }

    public final void onAppForeground() {
        owner.assertMainThread();
        if (owner.component.getSession().shouldStartNewSession(owner.component.clock.now())) {
            owner.component.getSession().startFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                owner.component.getAnalytics().logger.logEvent(KeyStrings.fetch("", ""));
                logSessionEnd(owner.component.clock.now(), false);
            }
        }
    }

    public final void onSessionStart(long currentTimeMillis, boolean sessionStartFlag) {
        owner.assertMainThread();
        owner.initHandler();
        if (owner.component.getSession().shouldStartNewSession(currentTimeMillis)) {
            owner.component.getSession().startFlag.set(true);
            DefaultProvider.isAvailable();
            if (owner.component.flags.evaluate(null, CacheConfigs.falseFlagConfigM)) {
                owner.component.getUploader().flushNow();
            }
        }
        owner.component.getSession().sessionState.markSessionStart(currentTimeMillis);
        if (owner.component.getSession().startFlag.get()) {
            logSessionEnd(currentTimeMillis, sessionStartFlag);
        }
    }
}
