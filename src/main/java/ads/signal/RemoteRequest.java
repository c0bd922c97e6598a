/*
 * Collects targeting in a mutable Builder and turns it into an AdRequestInfo when a subclass
 * constructs the request. The constructor is protected, so requests are created only through
 * subclasses such as LoadRequest.
 */
package ads.signal;

import android.location.Location;
import android.os.Bundle;

import ads.core.AdRequestInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** An ad request: what the app asks for, read by the SDK when it builds the request parcel. */
public class RemoteRequest {
    public final AdRequestInfo requestInfo;

    protected RemoteRequest(Builder builder) {
        this.requestInfo = new AdRequestInfo(builder);
    }

    /** The request's targeting, empty unless the app sets it. */
    public static class Builder {
        public Date timestamp;
        /**
         * The collections and Bundles start empty and are final, so callers add to them instead of
         * replacing them.
         */
        public final List<String> keywords = new ArrayList<>();
        /**
         * -1 means not set, and requestAgent and versionCode use the same marker.
         */
        public int genderCode = -1;
        public final Set<String> testDeviceIds = new HashSet<>();
        public Location location;
        public final Bundle extras = new Bundle();
        public final Map<Class<Object>, Object> customTargeting = new HashMap<>();
        public int requestAgent = -1;
        public final Set<String> neighboringContentUrls = new HashSet<>();
        public final Bundle publisherExtras = new Bundle();
        public final Set<String> categoryExclusions = new HashSet<>();
        public boolean manualImpressions;
        public int versionCode = -1;
    }
}
