/*
 * Holds an executor and a SensorStateManager as final fields set by the constructor; it has no
 * behaviour of its own.
 */
package ads.core;

import java.util.concurrent.Executor;

// Reads the device's sensor state through the manager on the executor, as a request signal.
public final class SensorStateTask {
    public final Executor executor;
    public final SensorStateManager manager;

    public SensorStateTask(Executor executor, SensorStateManager manager) {
        this.executor = executor;
        this.manager = manager;
    }
}
