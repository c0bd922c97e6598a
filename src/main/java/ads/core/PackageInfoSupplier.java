package ads.core;

import android.content.pm.PackageInfo;
import app.util3.AdSettings;
import app.util3.TaskCallable;

public final class PackageInfoSupplier implements AsyncSupplier<Object> {
  public final AdTaskExecutor executor;
  public final AdResponseParams factory;
  public final AdSettings handle;
  public final PackageInfo info;

  public PackageInfoSupplier(AdTaskExecutor executor, AdResponseParams factory, PackageInfo info, AdSettings handle) {
    this.executor = executor;
    this.factory = factory;
    this.info = info;
    this.handle = handle;
  }

  @Override // ads.core.AsyncSupplier
  public final ExecutableFuture<Object> get() {
    return this.executor.submit(new TaskCallable(this));
  }
}
