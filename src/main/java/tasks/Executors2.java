/*
 * Shared executors: a HandlerExecutor built with 3 for default background work, and a
 * DirectExecutor.
 */
package tasks;

import app.api.client.HandlerExecutor;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final Executor BACKGROUND_EXECUTOR = new HandlerExecutor(3);
    public static final Executor MAIN_THREAD_EXECUTOR = new DirectExecutor();
}
