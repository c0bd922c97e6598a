/*
 * Reports whether the app runs as an instant app, caching the answer for the application context
 * it was computed for. Separately, it turns a coroutine continuation into a cancellable one,
 * reusing the continuation that a dispatched continuation holds when that one can be reset.
 */
package app.instant;

import kotlinx.coroutines.internal.DispatchedContinuation;

import android.content.Context;

import app.strings.StringDecoder;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.util5.VersionUtils;

import kotlin.coroutines.Continuation;

public class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedInstant;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = cachedInstant;
            // The cached answer is reused only when one exists and the application context is the
            // same object it was computed for.
            if (!(bool == null || context2 != applicationContext)) {
                return bool.booleanValue();
            }
        }
        // The cache is cleared first, so a stale answer is not kept if the lookup below throws.
        cachedInstant = null;
        if (VersionUtils.isOreoOrLater()) {
            cachedInstant = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Before Oreo there is no platform query, so the answer depends on whether a class
                // can be loaded through the caller's class loader.
                context.getClassLoader().loadClass(StringDecoder.decode("", ""));
                cachedInstant = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedInstant = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstant.booleanValue();
    }

    public static final <T> CancellableContinuationImpl<T> asTask(Continuation<? super T> task) {
        if (!(task instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(task, 1);
        }
        CancellableContinuationImpl wrapper = ((DispatchedContinuation) task).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        // A claimed continuation that cannot be reset for reuse is dropped, and a fresh one is
        // built below.
        if (wrapper == null || !wrapper.resetStateReusable()) {
            wrapper = null;
        }
        return wrapper == null ? new CancellableContinuationImpl<>(task, 2) : wrapper;
    }
}
