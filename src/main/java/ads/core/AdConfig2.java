/*
 * Reads one JSON config object into final flags, a label and an optional nested object at
 * construction, so the getters only return stored values and never parse again. Each key is a
 * decoded string; missing or mistyped entries fall back to false, an empty label or null, and the
 * presence flag backs the isDisabledByDefault override of the base status class.
 */
package ads.core;

import org.json.JSONObject;
import app.util3.BundleJsonUtils;

public final class AdConfig2 extends AdsStatusBase {
   public final String label;
   public final boolean hasNestedJson;
   public final boolean useCache;
   public final boolean useBackfill;
   public final boolean useFallback;
   public final JSONObject nestedJson;

   public AdConfig2(RemoteConfig2 provider, JSONObject json) {
      super(provider);
      String[] primaryPath = new String[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")};
      JSONObject parent = BundleJsonUtils.optNestedObject(json, primaryPath);
      // The path is resolved by optNestedObject, and its second key is then read again from the
      // returned object; a null result leaves nestedJson null.
      this.nestedJson = parent == null ? null : parent.optJSONObject(primaryPath[1]);
      this.useBackfill = BundleJsonUtils.optBooleanAt(false, json, StringTable.StringDecoder.decode("", ""));
      this.useFallback = BundleJsonUtils.optBooleanAt(false, json, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
      this.useCache = BundleJsonUtils.optBooleanAt(false, json, StringTable.StringDecoder.decode("", ""));
      String[] labelPath = new String[]{StringTable.StringDecoder.decode("", "")};
      JSONObject innerObj = BundleJsonUtils.optNestedObject(json, labelPath);
      // A missing object and a missing key both give the empty default, so label is never null.
      this.label = innerObj != null ? innerObj.optString(labelPath[0], "") : "";
      // True whenever the key holds a JSON object, even an empty one; absence or any other value
      // type gives false.
      this.hasNestedJson = json.optJSONObject(StringTable.StringDecoder.decode("", "")) != null;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean isBackfillEnabled() {
      return this.useBackfill;
   }

   public final boolean isCacheEnabled() {
      return this.useCache;
   }

   public final boolean isFallbackEnabled() {
      return this.useFallback;
   }

   @Override
   public final boolean isDisabledByDefault() {
      return this.hasNestedJson;
   }
}
