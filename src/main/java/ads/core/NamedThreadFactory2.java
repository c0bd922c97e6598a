/*
 * Creates plain threads whose names join a fixed string, the prefix given at construction, another
 * fixed string and a running number.
 */
package ads.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import ads.core.StringTable;

public final class NamedThreadFactory2 implements ThreadFactory {
  public final String namePrefix;

  public final AtomicInteger threadCount;

  public NamedThreadFactory2(String str) {
    this.namePrefix = str;
    this.threadCount = new AtomicInteger(1);
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    final String str = this.namePrefix;
    // getAndIncrement keeps the numbering atomic, so concurrent calls get distinct numbers: the
    // first thread gets 1, the next 2.
    final int andIncrement = this.threadCount.getAndIncrement();

    final String name = new StringBuilder(23 + str.length()).append(StringTable.get("", "")).append(str)
        .append(StringTable.get("", "")).append(andIncrement).toString();
    Thread thread = new Thread(runnable, name);

    return thread;
  }
}
