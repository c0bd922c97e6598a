/*
 * There is one shared factory INSTANCE, but every get() creates a new TaskRegistry, so callers
 * never share a registry through it.
 */
package ixrolin;

import ads.core.TaskRegistry;
import ads.core.TypedCallback;

// Supplies a new registry of the request component's tasks.
public final class TaskRegistryFactory implements TypedCallback<TaskRegistry> {
    public static final TaskRegistryFactory INSTANCE = new TaskRegistryFactory();

    @Override
    public final TaskRegistry get() {
        return new TaskRegistry();
    }
}
