/*
 * Records a name and the current time from the store's config clock, fixed at construction.
 */
package app.upload;

import shared.ConstructorMarker;

public final class EventRecord2 {
    public final String name;
    public long timestamp;
    public EventRecord2(AppEventStore event) {
        // The name comes from the store's app service. The second constructor takes the name
        // directly instead.
        this.name = event.getAppService().getAppName();
        this.timestamp = event.getConfig().currentTimeMillis();
    }
    public EventRecord2(AppEventStore store, String str, ConstructorMarker marker) {
        this.name = str;
        this.timestamp = store.getConfig().currentTimeMillis();
    }
}
