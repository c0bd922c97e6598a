/*
 * Runs user functions stored in two Integer-keyed TreeMaps: pre-handlers first and then
 * post-handlers, each in ascending key order. Every handler receives the same ObservedContext that
 * wraps the ExecutionContext.
 */
package app.flags;

import app.flags.Request;
import app.execution.ExecutionContext;
import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class RequestInterceptors {
    public final TreeMap preHandlers = new TreeMap();
    public final TreeMap postHandlers = new TreeMap();

    public static int invokeHandler(Request request, UserFunction userFunction, Value value) {
        Value invoke = userFunction.invoke(request, Collections.singletonList(value));
        if (invoke instanceof DoubleValue) {
            return ValueUtil.toInt32(invoke.toNumber());
        }
        // Any result that is not a DoubleValue counts as -1.
        return -1;
    }

    public final void runHandlers(Request request, ExecutionContext executionContext) {
        ObservedContext observedContext = new ObservedContext(executionContext);
        for (Integer num : (Set<Integer>) this.preHandlers.keySet()) {
            // The scope is copied before each pre-handler runs so that it can be restored
            // afterwards.
            EventRecord clone = ((EventRecord) executionContext.scope).clone();
            int invokeHandler = invokeHandler(request, (UserFunction) this.preHandlers.get(num), observedContext);
            // A result of 2, or a non-numeric result (-1), puts back the copied scope; a handler
            // that returns 0, for example, keeps its changes to the scope.
            if (invokeHandler == 2 || invokeHandler == -1) {
                executionContext.scope = clone;
            }
        }
        for (Integer num2 : (Set<Integer>) this.postHandlers.keySet()) {
            // Post-handler results are ignored, and the scope is never restored after them.
            invokeHandler(request, (UserFunction) this.postHandlers.get(num2), observedContext);
        }
    }
}
