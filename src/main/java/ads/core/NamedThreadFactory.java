/*
 * ThreadFactory that lets the JVM default thread factory create each thread, then renames it to a
 * decoded prefix followed by a running number. The AtomicInteger keeps the numbers unique even
 * when threads are requested concurrently.
 */
package ads.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringDecoder;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCount;
    public NamedThreadFactory() {
        super();
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final Thread thread = this.defaultFactory.newThread(runnable);
        // getAndIncrement returns the value before incrementing, so the first thread gets 1, the
        // second 2, and so on.
        final int andIncrement = this.threadCount.getAndIncrement();
        final StringBuilder sb = new StringBuilder(16);
        sb.append(StringDecoder.decode("", ""));
        sb.append(andIncrement);
        thread.setName(sb.toString());
        return thread;
    }
}
