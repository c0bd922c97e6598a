// Stands in for the obfuscated androidx.appcompat.widget.Ou3007_2, a holder of two captured values that
// callers use in several ways: a config store and the section read by MapLookupFunction, or a scope and a
// loop variable name. As a loop binder it binds each loop value in a fresh child scope. Over a pending-result
// registry and a task source (app.api.client.TaskApiCall), it takes the source off the registry once its task completes.
package androidx.appcompat.widget;

import app.flags.Request;
import app.flags.ResultHolder;
import app.flags.Value;

public final class Ou3007_2 implements ResultHolder, tasks.OnCompleteListener<Object> {
    public final Object 〇O8O00oo〇;
    public final Object 〇8〇0;

    public Ou3007_2(Object first, Object second) {
        this.〇O8O00oo〇 = first;
        this.〇8〇0 = second;
    }

    @Override
    public final Request withRequest(Value value) {
        Request child = ((Request) this.〇O8O00oo〇).fork();
        child.bind((String) this.〇8〇0, value);
        return child;
    }

    @Override
    public final void onComplete(tasks.Task<Object> task) {
        ((app.api.client.PendingResultRegistry) this.〇O8O00oo〇).taskSources.remove(this.〇8〇0);
    }
}
