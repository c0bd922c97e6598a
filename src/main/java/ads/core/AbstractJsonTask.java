package ads.core;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractJsonTask extends AdTaskBase {
   public final HashSet<String> allowedKeys;
   public final JSONObject payload;
   public final long timestampMillis;

   public AbstractJsonTask(com.google.android.gms.internal.ads.u30078o00u3007_2 source, HashSet<String> keys, JSONObject payload, long timestampMillis) {
      super(source);
      this.allowedKeys = new HashSet<>(keys);
      this.payload = payload;
      this.timestampMillis = timestampMillis;
   }
}
