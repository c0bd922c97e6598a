/*
 * A mutable holder: scope and previous stay null until set, and items is a raw list that accepts
 * any object.
 */
package app.execution;

import app.flags.EventRecord;
import java.util.ArrayList;
import java.util.List;

/** The event that the script engine's handlers run on: the event as handlers left it, as it came in, and the events that the script logged. */
public final class ExecutionContext {
    public EventRecord scope;
    public EventRecord previous;
    public final List items = new ArrayList();
}
