/*
 * Callable that snapshots process memory figures into a Bundle and returns it wrapped in a
 * BundleAction with code 2. Detailed Debug.MemoryInfo values are added only when the
 * collectMemoryInfo flag is on. Java heap figures from Runtime and an integer read from the signal
 * cache's keyStore are added on every call. The class has no fields, so the shared INSTANCE can be
 * called repeatedly.
 */
package ads.core;

import android.os.Bundle;
import android.os.Debug;

import java.util.concurrent.Callable;

import ads.webview.SignalServices;
import app.strings.Strings;

public final class MemoryInfoCollector implements Callable {
  public static final MemoryInfoCollector INSTANCE = new MemoryInfoCollector();

  public MemoryInfoCollector() {
  }

  @Override
  public Object call() {
    Bundle bundle = new Bundle();
    // The flag is read on every call, so toggling it takes effect on the next collection without a
    // new instance.
    if (FlagRegistry.instance.reader.get(ConfigFlags.collectMemoryInfo).booleanValue()) {
      Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
      Debug.getMemoryInfo(memoryInfo);
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.dalvikPrivateDirty));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.dalvikPss));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.dalvikSharedDirty));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.nativePrivateDirty));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.nativePss));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.nativeSharedDirty));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.otherPrivateDirty));
      bundle.putString(Strings.decode("", ""), Integer.toString(memoryInfo.otherPss));
      bundle.putString(Strings.decode("", ""),
          Integer.toString(memoryInfo.otherSharedDirty));

    }
    // These three values are byte counts as Runtime reports them and are stored as longs, unlike
    // the stringified Debug values above.
    Runtime runtime = Runtime.getRuntime();
    bundle.putLong(Strings.decode("", ""), runtime.freeMemory());
    bundle.putLong(Strings.decode("", ""), runtime.maxMemory());
    bundle.putLong(Strings.decode("", ""), runtime.totalMemory());
    bundle.putInt(Strings.decode("", ""), SignalServices.instance.cacheProvider.keyStore.get());
    return new BundleAction(bundle, 2);
  }

}
