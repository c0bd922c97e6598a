/*
 * Reports a running flag; it is volatile, so a read on any thread sees the latest write.
 */
package ads.webview;

/** Whether the SDK's sensor monitoring (the inspector's gesture sensors) is running in this process. */
public final class SensorMonitor {
    private volatile boolean running;

    public boolean isRunning() {
        return running;
    }
}
