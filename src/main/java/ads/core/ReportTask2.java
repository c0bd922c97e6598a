/*
 * Runnable that packs an event's name, value and timestamp into a string map and passes the map to
 * the reporter's static method.
 */
package ads.core;

import java.util.HashMap;

public final class ReportTask2 implements Runnable {
    public final String eventName;
    public final com.google.android.gms.internal.ads.OOu3007800Oo8_2 reporter;
    public final String eventValue;
    public final long eventTimestamp;

    @Override
    public void run() {
        HashMap eventMap = new HashMap();
        // The helper that returns the name key also receives the map, so it can add entries before
        // the name is stored.
        String nameKey = androidx.appcompat.widget.Oo_2.O8〇oO8〇88("", "", eventMap,
                OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), "", "");
        eventMap.put(nameKey, eventName);
        eventMap.put(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), eventValue);
        // The timestamp is stored as decimal text, so every value in the map is a String.
        eventMap.put(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), Long.toString(eventTimestamp));
        com.google.android.gms.internal.ads.OOu3007800Oo8_2 eventReporter = reporter;
        OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", "");
        // Sends the finished map on whichever thread runs this task.
        com.google.android.gms.internal.ads.OOu3007800Oo8_2.〇o〇0O〇0O(eventReporter, eventMap);
    }

    public ReportTask2(com.google.android.gms.internal.ads.OOu3007800Oo8_2 eventReporter, String eventName, String eventValue, long eventTimestamp) {
        this.reporter = eventReporter;
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.eventTimestamp = eventTimestamp;
    }
}
