/*
 * FutureProvider that, on each get call, submits a new TaskCallable wrapping this supplier to the
 * delegating executor and returns the resulting future. The supplier passes itself, with the
 * executor, response params, PackageInfo and settings it stores, to that callable.
 */
package ads.core;

import android.content.pm.PackageInfo;
import app.util3.AdSettings;
import app.util3.TaskCallable;

public final class PackageInfoSupplier implements FutureProvider<Object> {
  public final DelegatingExecutorService executor;
  public final AdResponseParams factory;
  public final AdSettings handle;
  public final PackageInfo info;

  public PackageInfoSupplier(DelegatingExecutorService executor, AdResponseParams factory, PackageInfo info, AdSettings handle) {
    this.executor = executor;
    this.factory = factory;
    this.info = info;
    this.handle = handle;
  }

  @Override // ads.core.FutureProvider
  public final ExecutableFuture<Object> get() {
    // Each call submits a fresh task; no future or result is cached between calls.
    return this.executor.submitCallable(new TaskCallable(this));
  }
}
