/*
 * Stores its four providers in an array whose index order (clock, config, task registry,
 * dispatcher) must match EventLog's constructor. get() resolves them by index through value(),
 * whose unchecked cast lets each result fit the parameter type. A provider at the wrong index
 * fails only at run time, with a ClassCastException.
 */
package ixrolin;

import ads.core.EventLog;
import ads.core.Provider3;
import ads.core.TypedCallback;

// Builds the request scope's event log from its clock, request config, task registry and message dispatcher.
public final class EventLogFactory implements TypedCallback<EventLog> {
    public final TaskScope scope;
    public final Provider3[] inputs;

    public EventLogFactory(TaskScope scope, Provider3 clock, Provider3 config, Provider3 taskRegistry,
            Provider3 dispatcher) {
        this.scope = scope;
        this.inputs = new Provider3[] {clock, config, taskRegistry, dispatcher};
    }

    @SuppressWarnings("unchecked")
    private <T> T value(int index) {
        return (T) this.inputs[index].get();
    }

    @Override
    public final EventLog get() {
        return new EventLog(value(0), value(1), value(2), value(3));
    }
}
