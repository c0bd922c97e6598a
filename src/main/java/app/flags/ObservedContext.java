/*
 * Pairs a ValueMap with the ExecutionContext given at construction; the final field keeps that
 * context for the object's life.
 */
package app.flags;

import app.execution.ExecutionContext;

/** The script object that an event handler gets: it stands for the event being processed. */
public final class ObservedContext extends ValueMap {
    public final ExecutionContext context;

    public ObservedContext(ExecutionContext context) {
        this.context = context;
    }
}
