/*
 * Runs one of two steps on an SdkInitManager, chosen by kind at construction. Kind 0 runs under
 * the manager's lock and only if initialization has not failed: it records a false flag entry with
 * the elapsed time, then passes a new Exception through the manager's init future. Any other kind
 * runs under the flag refresher's lock: it queues one entry and sends all queued entries, at most
 * once, and then starts the signal collector and marks initialization started.
 */
package ads.core;

import ads.webview.SignalServices;
import app.strings.XorCodec;
import java.util.Map;

public final class DeferredTask implements Runnable {
  public final int kind;
  public final SdkInitManager target;

  public DeferredTask(SdkInitManager sdkInitManager, int i) {
    this.kind = i;
    if (i != 1) {
      this.target = sdkInitManager;
    } else {
      this.target = sdkInitManager;
    }
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        SdkInitManager manager = this.target;
        synchronized (manager) {
          if (!manager.initFailed) {
            String key = XorCodec.decode("", "");
            String message = XorCodec.decode("", "");
            // The difference is cast to int, so it wraps when it falls outside the int range.
            int elapsed = (int) (SignalServices.instance.buildInfo.currentTimeMillis() - manager.timeoutSeconds);
            manager.flagEntries.put(key, new ParcelableOption(key, false, elapsed, message));
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 settingParcel = manager.initFuture;
            Exception e = new Exception();
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(settingParcel.〇8〇0.Oo(e));
          }
        }
        return;
      }
      default: {
        SdkInitManager manager = this.target;
        EventBatch2 batch2 = manager.flagRefresher;
        synchronized (batch2) {
          ConfigValue<Boolean> var = ConfigFlags.boolFlag120;
          FlagProvider settings = FlagProvider.instance;
          if (settings.flags.get(var).booleanValue()) {
            ConfigValue<Boolean> disabledVar = ConfigFlags.reportingDisabled;
            if (!settings.flags.get(disabledVar).booleanValue() && !batch2.pending) {
              Map<String, String> map = batch2.createBaseEntry();
              map.put(XorCodec.decode("", ""),
                  XorCodec.decode("", ""));
              batch2.entries.add(map);
              for (Map<String, String> entry : batch2.entries) {
                batch2.baseParams.send(entry);
              }
              // Setting pending stops later runs from queuing and resending entries.
              batch2.pending = true;
            }
          }
        }
        // These two steps run outside the refresher lock, and they run even when reporting is
        // skipped.
        manager.signalCollector.onStart();
        manager.initStarted = true;
        return;
      }
    }
  }
}
