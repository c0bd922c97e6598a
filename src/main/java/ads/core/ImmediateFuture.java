/*
 * A future that is already complete with a fixed value. isDone is always true, cancel always
 * refuses and isCancelled is always false, and both get overloads return the value at once without
 * blocking. Listeners run straight away on the given executor. EMPTY is one shared instance
 * holding null.
 */
package ads.core;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ImmediateFuture<V> implements ExecutableFuture<V> {
  public static final ExecutableFuture<?> EMPTY = new ImmediateFuture<>(null);
  public static final Logger LOGGER = Logger.getLogger(ImmediateFuture.class.getName());
  public final V value;

  public ImmediateFuture(V v) {
    this.value = v;
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    com.google.android.gms.internal.ads.ooOOu30070oOu3007_2.〇o0〇o0(runnable, StringTable.StringDecoder.decode("", ""));
    com.google.android.gms.internal.ads.ooOOu30070oOu3007_2.〇o0〇o0(executor, StringTable.StringDecoder.decode("", ""));
    try {
      // The value already exists, so the listener is dispatched at once. A RuntimeException from
      // execute, such as a rejection, is logged at SEVERE with both objects and is not rethrown,
      // so addListener still returns normally.
      executor.execute(runnable);
    } catch (RuntimeException e) {
      Level level = Level.SEVERE;
      Logger logger = LOGGER;
      String valueOf = String.valueOf(runnable);
      String valueOf2 = String.valueOf(executor);
      // 57 plus the two string lengths only presizes the builder; it does not change the message.
      StringBuilder sb = new StringBuilder(valueOf.length() + 57 + valueOf2.length());
      sb.append(StringTable.StringDecoder.decode("", ""));
      sb.append(valueOf);
      sb.append(StringTable.StringDecoder.decode("", ""));
      sb.append(valueOf2);
      logger.logp(level, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), sb.toString(), (Throwable) e);
    }
  }

  @Override
  public boolean cancel(boolean z) {
    return false;
  }

  @Override
  public V get() {
    return this.value;
  }

  @Override
  public final V get(long j, TimeUnit timeUnit) {
    // The timeout is ignored; only the unit is checked, and a null unit throws
    // NullPointerException.
    Objects.requireNonNull(timeUnit);
    return this.value;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public String toString() {
    String obj = super.toString();
    String valueOf = String.valueOf(this.value);
    StringBuilder sb = new StringBuilder(obj.length() + 27 + valueOf.length());
    sb.append(obj);
    sb.append(StringTable.StringDecoder.decode("", ""));
    sb.append(valueOf);
    sb.append(StringTable.StringDecoder.decode("", ""));
    return sb.toString();
  }
}
