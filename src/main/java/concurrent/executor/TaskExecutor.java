/*
 * Shared Executor that hands every Runnable, wrapped in u3007o0u3007o0_2, to
 * DatabaseHelper.launchWithContext with o0_2.〇8〇0 and the argument 3.
 */
package concurrent.executor;

import com.github.shadowsocks.database.u3007o0u3007o0_2;

import java.util.concurrent.Executor;

import app.database.support.DatabaseHelper;
import app.util.o0_2;

public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    @Override
    public final void execute(Runnable runnable) {
        DatabaseHelper.launchWithContext(o0_2.〇8〇0, null, null, new u3007o0u3007o0_2(runnable, null), 3, null);
    }
}
