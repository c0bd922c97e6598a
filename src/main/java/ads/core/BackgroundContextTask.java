/*
 * Pairs the executor that the signal is read on with the context it is read from; it holds both
 * and runs nothing itself.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

// Reads a request signal of the application context on the background executor.
public final class BackgroundContextTask {
    public final Executor executor;
    public final Context context;

    public BackgroundContextTask(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
