/*
 * Produces a status description by adding device info to an event's parameter map and hashing the
 * result, while onStatus ignores events.
 */
package ads.core;

import java.util.Map;

public final class QueryStringSigner implements StatusCallback {

  public final Hasher hasher;
  public final DeviceInfoCollector cache;

  @Override
  public void onStatus(StatusEvent event) {
  }

  @Override
  public final String describeStatus(StatusEvent event) {
      Hasher hasher = this.hasher;
      Map<String, String> map = event.getParams();
      // Runs before hashing, so any entries fillDeviceInfo adds to the map returned by getParams
      // are included in the hash.
      cache.fillDeviceInfo(map);
      return hasher.hash(map);
  }

   public QueryStringSigner(Hasher hasher, DeviceInfoCollector cacheProvider) {
       this.hasher = hasher;
       this.cache = cacheProvider;
    }
}
