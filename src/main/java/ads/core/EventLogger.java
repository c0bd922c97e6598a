/*
 * Sends timing and error lines to the app log, always through the given executor, so the calling
 * thread never formats or logs them. Nothing happens unless available was true at construction.
 * log and tick write an event number and duration plus four optional values. logError and report
 * write the number and duration with the exception. builder collects fields across calls until
 * send writes one line and resets part of its state.
 */
package ads.core;

import android.content.Context;

import app.util3.AppLog;

import java.util.concurrent.Executor;

/** Logs the signal collectors' timing events and errors on its executor, when enabled. */
public final class EventLogger {
    public final Context context;
    public final Executor executor;
    /**
     * available is fixed at construction and every path checks it, so a logger made disabled never
     * schedules work.
     */
    public final boolean available;
    /** Assembles one encoded event (payload, code and type) and sends it to the log. */
    public final EventBuilder builder = new EventBuilder(this);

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
        // The check comes before execute, so a disabled logger doesn't touch the executor at all.
        if (!available) {
            return;
        }
        // StringBuilder appends nulls as the word null. Example: log(7, 120, "a", null, null,
        // null) logs "7 120 a null null null".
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
        // Same as logError under another name.
        logError(event, durationMs, error);
    }

    /** The event being assembled for {@link #builder}; send hands it to the executor and starts a new one. */
    public static final class EventBuilder {
        private final EventLogger logger;
        /**
         * The payload is never null, because setPayload swaps null for an empty array; that lets
         * send always read its length.
         */
        private byte[] payload = new byte[0];
        private int eventCode;
        private int eventType;
        private Object extras;

        EventBuilder(EventLogger logger) {
            this.logger = logger;
        }

        /**
         * Each setter is synchronized on the builder and returns it, so calls can chain while
         * another thread's send waits.
         */
        public synchronized EventBuilder setPayload(byte[] payload) {
            this.payload = payload == null ? new byte[0] : payload;
            return this;
        }

        public synchronized EventBuilder setEventCode(int eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        public synchronized EventBuilder setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public synchronized EventBuilder setExtras(Object extras) {
            this.extras = extras;
            return this;
        }

        public synchronized void send() {
            // The line holds the type, code, payload length and, if set, the extras. Example: type
            // 2, code 5, a 3-byte payload and no extras give "2 5 3".
            final String line = new StringBuilder().append(eventType).append(' ').append(eventCode).append(' ')
                    .append(payload.length).append(extras == null ? "" : " " + extras).toString();
            // Payload and extras are reset after every send, but code and type carry over to the
            // next event.
            payload = new byte[0];
            extras = null;
            // The line is built and the fields reset even when logging is off, so the builder's
            // state moves the same way either way.
            if (logger.available) {
                logger.executor.execute(() -> AppLog.info(line));
            }
        }
    }
}
