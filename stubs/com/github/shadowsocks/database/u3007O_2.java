// Stand-in for an obfuscated class of the app's VPN library (com.github.shadowsocks.database): the
// coroutine body that concurrent.executor.BackgroundExecutor launches for a background task; it runs the task.
package com.github.shadowsocks.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class u3007O_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Runnable task;

    public u3007O_2(Runnable task, Continuation<? super Unit> completion) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        task.run();
        return Unit.INSTANCE;
    }
}
