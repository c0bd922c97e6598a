/*
 * Snapshot of a request builder's targeting fields, copied once at construction into final fields
 * for read-only use.
 */
package ads.core;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestInfo {
   public final Bundle extras;
   public final Set<String> categoryExclusions;
   public final boolean manualImpressions;
   public final int genderCode;
   public final Set<String> neighboringContentUrls;
   public final Map<Class<Object>, Object> customTargeting;
   public final List<String> keywords;
   public final Date timestamp;
   public final Location location;
   public final int requestAgent;
   public final int versionCode;
   public final Set<String> testDeviceIds;
   public final Bundle publisherExtras;

   public AdRequestInfo(ads.signal.RemoteRequest.Builder builder) {
      this.timestamp = builder.timestamp;
      this.keywords = builder.keywords;
      this.genderCode = builder.genderCode;
      // unmodifiableSet and unmodifiableMap wrap the builder's own collections as views instead of
      // copying them, so later edits to the builder still show through, and a null collection
      // throws NullPointerException here. Keywords, both bundles, the date and the location are
      // assigned directly without wrapping.
      this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
      this.location = builder.location;
      this.extras = builder.extras;
      this.customTargeting = Collections.unmodifiableMap(builder.customTargeting);
      this.requestAgent = builder.requestAgent;
      this.neighboringContentUrls = Collections.unmodifiableSet(builder.neighboringContentUrls);
      this.publisherExtras = builder.publisherExtras;
      this.categoryExclusions = Collections.unmodifiableSet(builder.categoryExclusions);
      this.manualImpressions = builder.manualImpressions;
      this.versionCode = builder.versionCode;
   }
}
