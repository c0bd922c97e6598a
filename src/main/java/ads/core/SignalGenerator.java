/*
 * Produces a future that writes a signal bundle. When the signals flag is on, it records the ad
 * response on the tracker and copies the signal source's values into the bundle. The bundle and
 * this generator then go to a StateBundleWriter.
 */
package ads.core;

import android.os.Bundle;
import ads.webview.SignalServices;
import app.util3.AdSettings;

public final class SignalGenerator implements SignalProvider {
   public static final Object LOCK = new Object();
   public final String appId;
   public final String sessionId;
   public final PlaybackTracker requestInfo;
   public final AdSettings clock;
   public final AdResponseParams adConfig;
   public final com.google.android.gms.internal.ads.u3007u3007u30078o_2 signalSource;

   public SignalGenerator(String appId, String sessionId, PlaybackTracker requestInfo, com.google.android.gms.internal.ads.u3007u3007u30078o_2 signalSource, AdResponseParams adConfig) {
      this.appId = appId;
      this.sessionId = sessionId;
      this.requestInfo = requestInfo;
      this.signalSource = signalSource;
      this.adConfig = adConfig;
      // The clock is taken once, at construction, from the shared SignalServices cache provider.
      this.clock = SignalServices.instance.cacheProvider.get();
   }

   @Override
   public final ExecutableFuture provide() {
      Bundle info = new Bundle();

      ConfigValue<Boolean> ads_signals_status = ConfigFlags.signalsFlag;
      boolean signals = FlagProvider.instance.flags.getValue(ads_signals_status);

      // With the flag off, the bundle stays empty and no event is recorded.
      if (signals) {
         this.requestInfo.recordEvent(this.adConfig.adResponse);
         info.putAll(this.signalSource.O8〇oO8〇88());
      }

      return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new StateBundleWriter(this, info));
   }
}
