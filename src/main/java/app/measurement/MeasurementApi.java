/*
 * Declares an API for logging events, reading user properties and setting or clearing conditional
 * user properties, along with a mutable holder for those properties and empty listener and
 * subscription types.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {

    /**
     * A plain holder with public fields and no checks; it carries the trigger, timeout and expiry
     * event names with their Bundle parameters.
     */
    public static class ConditionalUserProperty {

        public boolean active;

        public String appId;

        public long creationTimestamp;

        public long expiredTimestamp;

        public String expiredEventName;

        public Bundle expiredEventParams;

        public String name;

        public String origin;

        public String timedOutEventName;

        public Bundle timedOutEventParams;

        public long timeToLive;

        public String triggerEventName;

        public long triggerTimeout;

        public Bundle triggerEventParams;

        public Object value;
    }

    interface EventListener {
    }

    interface Subscription {
    }

    void clearConditionalUserProperty(String name, String eventName, Bundle eventParams);

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name);

    int getMaxUserProperties(String origin);

    Map<String, Object> getUserProperties(boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    /**
     * Returns a Subscription for the listener; both types declare no methods.
     */
    Subscription registerListener(String origin, EventListener eventListener);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty);
}
