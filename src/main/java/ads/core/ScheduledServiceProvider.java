/*
 * Each get call asks both providers anew and builds a fresh instance from the scheduled executor
 * and clock they return. Nothing is cached here, so any sharing depends on the providers
 * themselves.
 */
package ads.core;

import app.util5.Clock;

import com.google.android.gms.internal.ads.u30070u3007u30070ooo_2;

import java.util.concurrent.ScheduledExecutorService;

/** Builds instances from a scheduled executor and a clock. */
public final class ScheduledServiceProvider implements TypedCallback<u30070u3007u30070ooo_2> {
  public final Provider3<ScheduledExecutorService> schedulerProvider;
  public final Provider3<Clock> clientProvider;

  @Override public u30070u3007u30070ooo_2 get() {
    return new u30070u3007u30070ooo_2(schedulerProvider.get(), clientProvider.get());
  }

  public ScheduledServiceProvider(Provider3<ScheduledExecutorService> schedulerProvider, Provider3<Clock> clientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }
}
