// Stand-in for an obfuscated class that the decompiler filed under androidx.lifecycle (it is not part
// of lifecycle): one name for several small SDK objects. Made from a collection of tasks it is the
// continuation of tasks.Tasks.whenAllResult (the list of the tasks' results); made with a kind it is
// a small settings holder (〇8〇0); made from one object it holds it, and when that object is a
// settable future (an HTTP request's listener) a request error handed to onResult fails the future.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public class u30078u30070_2 implements Continuation<Object, Task<List<Object>>>, ads.core.ResultCallback,
        app.api.client.PairCallback<Object, tasks.TaskCompletionSource<Object>> {
    public Object 〇8〇0;
    public final Object owner;
    private final Collection<? extends Task<?>> tasks;

    public u30078u30070_2(int kind) {
        this.owner = null;
        this.tasks = null;
    }

    public u30078u30070_2(Collection<? extends Task<?>> tasks) {
        this.owner = null;
        this.tasks = tasks;
    }

    public u30078u30070_2(Object owner) {
        this.owner = owner;
        this.tasks = null;
    }

    /** Fails the held future with a request's error. */
    @Override
    public void onResult(ads.core.WrapperBase error) {
        if (owner instanceof com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) {
            ((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<?>) owner).〇8〇0.Oo(error);
        }
    }

    /**
     * As the remote call of app.service.ApiClient (made from the client): the Play-services service it
     * calls is not on this device, so the call fails with API_UNAVAILABLE (17), as the client does when
     * the service is missing.
     */
    @Override
    public void accept(Object client, tasks.TaskCompletionSource<Object> source) {
        source.setException(new app.api.core.StatusException(new com.google.android.gms.common.api.Status(17, null)));
    }

    /** The results of the tasks, in order. */
    @Override
    public Task<List<Object>> then(Task<Object> all) {
        List<Object> results = new ArrayList<>();
        if (tasks != null) {
            for (Task<?> task : tasks) {
                results.add(task.getResult());
            }
        }
        return Tasks.forResult(results);
    }
}
