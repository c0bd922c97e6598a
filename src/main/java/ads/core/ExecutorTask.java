/*
 * Supplies a future of StringValueWriter built from a stored tag, with every stage running on the
 * executor given at construction. provide nests three helper calls: the first takes the tag, the
 * next combines that with StringMapper.INSTANCE, and the outer one adds a Throwable.class handler
 * made as ActionDispatcher(this).
 */
package ads.core;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class ExecutorTask implements SignalProvider<StringValueWriter> {
    public final Executor executor;
    public final String tag;

    /**
     * Only the executor and tag are kept; the other two arguments are not stored.
     */
    public ExecutorTask(EmptyHolder guidHolder, Executor executor, String tag, PackageInfo packageInfo) {
        this.executor = executor;
        this.tag = tag;
    }

    @Override
    public final ExecutableFuture<StringValueWriter> provide() {
        // The same executor is passed to both stages, so mapping and error handling run on it.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(
                        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(this.tag),
                        StringMapper.INSTANCE, this.executor),
                Throwable.class, new ActionDispatcher(this), this.executor);
    }
}
