/*
 * Wraps three ExecutorHolder executors in ListenerExecutor once, at class load, and adds four
 * alias constants.
 */
package ads.core;

// The executors that an ad's listeners are bound to: the background executor by default, the
// calling thread for state listeners and the main thread for the page.
public final class ListenerExecutors {
    public static final ListenerExecutor DEFAULT = new ListenerExecutor(ExecutorHolder.executor);
    public static final ListenerExecutor ALTERNATE = new ListenerExecutor(ExecutorHolder.DIRECT);
    public static final ListenerExecutor RESERVE = new ListenerExecutor(ExecutorHolder.callbackExecutor);
    /**
     * PRIMARY and defaultExecutor are the same object as DEFAULT, and SECONDARY and setExecutor
     * the same as ALTERNATE, so reference comparison between aliases is true.
     */
    public static final ListenerExecutor PRIMARY = DEFAULT;
    public static final ListenerExecutor SECONDARY = ALTERNATE;
    public static final ListenerExecutor defaultExecutor = DEFAULT;
    public static final ListenerExecutor setExecutor = ALTERNATE;
}
