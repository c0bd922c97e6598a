/*
 * Builds one report: create seeds the parameter map with the action, attach and setConfig return
 * the same instance for chaining, and toMap hands out a separate copy.
 */
package ads.core;

import java.util.HashMap;
import java.util.Map;

import app.strings.XorCodec;

/**
 * One report of what happened to an ad (its action and parameters), built up by the reporters and
 * handed to a StatusCallback, which turns the parameters into a ping.
 */
public final class StatusEvent {
    /**
     * Public and mutable; getParams returns this map itself, so writes through it change the
     * report.
     */
    public final Map<String, String> params = new HashMap<>();
    public ComponentPair adUnit;
    public ResponseConfig config;

    private StatusEvent() {
    }

    /** A report of the given action. */
    public static StatusEvent create(String action) {
        StatusEvent event = new StatusEvent();
        event.params.put(XorCodec.decode("", ""), action);
        return event;
    }

    /** Ties the report to the ad unit it is about and, when known, the ad's response. */
    public StatusEvent attach(ComponentPair adUnit, ResponseConfig config) {
        this.adUnit = adUnit;
        // A null config keeps any earlier one, whereas setConfig overwrites it even with null.
        if (config != null) {
            this.config = config;
        }
        return this;
    }

    public StatusEvent setConfig(ResponseConfig config) {
        this.config = config;
        return this;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    /** A copy of the parameters, for a ping. */
    public Map<String, String> toMap() {
        return new HashMap<>(this.params);
    }
}
