/*
 * For each value, forks the held scope, binds the name to the value and marks that name constant
 * in the child only. The parent scope and the scopes made for other values are left unchanged.
 */
package app.scheduling;

import app.flags.Request;
import app.flags.ResultHolder;
import app.flags.Value;

/** Binds each loop value as a constant in a fresh scope of its own. */
public final class RetryScheduler implements ResultHolder {
    public final Request scope;
    public final String name;

    public RetryScheduler(Request scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public final Request withRequest(Value value) {
        Request child = this.scope.fork();
        child.bind(this.name, value);
        child.constants.put(this.name, Boolean.TRUE);
        return child;
    }
}
