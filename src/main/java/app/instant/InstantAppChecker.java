package app.instant;

import app.provider.TaskProvider;

import android.content.Context;

import app.strings.StringDecoder;

import app.util.TaskWrapper;

import app.util5.VersionUtils;

import tasks.Continuation;

public class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedInstant;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = cachedInstant;
            if (!(bool == null || context2 != applicationContext)) {
                return bool.booleanValue();
            }
        }
        cachedInstant = null;
        if (VersionUtils.isOreoOrLater()) {
            cachedInstant = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass(StringDecoder.decode("", ""));
                cachedInstant = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedInstant = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstant.booleanValue();
    }

    public static final <T> TaskWrapper<T> asTask(Continuation<? super T> task) {
        if (!(task instanceof TaskProvider)) {
            return new TaskWrapper<>(task, 1);
        }
        TaskWrapper wrapper = ((TaskProvider) task).getTaskWrapper();
        if (wrapper == null || !wrapper.isReusable()) {
            wrapper = null;
        }
        return wrapper == null ? new TaskWrapper<>(task, 2) : wrapper;
    }
}
