/*
 * Gives service code one handle to the clock, Android Context, event sink, logger and task
 * executor.
 */
package app.upload;

import android.content.Context;

import app.util3.EventSink;
import app.util5.Clock;
import com.google.android.gms.measurement.internal.u3007O8_2;

public interface ServiceContext {
    Clock getConfig();

    Context getContext();

    EventSink getEventSink();

    u3007O8_2 getLogger();

    TaskExecutor getTaskExecutor();
}
