package ads.core;

import android.content.Context;

import app.util3.AppLog;

import java.util.concurrent.Executor;

/** Logs the signal collectors' timing events and errors on its executor, when enabled. */
public final class EventLogger {
    public final Context context;
    public final Executor executor;
    public final boolean available;

    public EventLogger(Context context, Executor executor, boolean available) {
        this.context = context;
        this.executor = executor;
        this.available = available;
    }

    public static EventLogger create(Context context, Executor executor, boolean enabled) {
        return new EventLogger(context, executor, enabled);
    }

    /** Logs event {@code event} that took {@code durationMs}, with up to three values and a detail. */
    public final void log(int event, long durationMs, String first, String second, String third, String detail) {
        if (!available) {
            return;
        }
        executor.execute(() -> AppLog.info(new StringBuilder().append(event).append(' ').append(durationMs)
                .append(' ').append(first).append(' ').append(second).append(' ').append(third)
                .append(' ').append(detail).toString()));
    }

    public final void tick(int event, long durationMs) {
        log(event, durationMs, null, null, null, null);
    }

    /** Logs that event {@code event} failed after {@code durationMs}. */
    public final void logError(int event, long durationMs, Exception error) {
        if (!available) {
            return;
        }
        executor.execute(() -> AppLog.errorThrowable(new StringBuilder().append(event).append(' ').append(durationMs).toString(), error));
    }

    public final void report(int event, long durationMs, Exception error) {
        logError(event, durationMs, error);
    }
}
