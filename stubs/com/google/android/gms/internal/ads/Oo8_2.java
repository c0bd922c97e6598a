// Stand-in for an obfuscated class of the ads SDK: the ad timing reporter. It keeps tags (name ->
// value) and timed entries (entry, time, names) under its lock 〇O8; 〇Ooo is the tag map and
// O8〇oO8〇88() takes the entries not yet sent as one report.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class Oo8_2 {
    public final Object 〇O8 = new Object();
    public final Map<String, String> 〇Ooo = new LinkedHashMap<>();
    private final Deque<Object[]> entries = new ArrayDeque<>();

    /** Sets tag {@code name}. */
    public void 〇Ooo(String name, String value) {
        if (name == null || value == null) {
            return;
        }
        synchronized (〇O8) {
            〇Ooo.put(name, value);
        }
    }

    /** Records an entry at {@code time} under each of {@code names}. */
    public boolean 〇O8(Object entry, long time, String... names) {
        if (entry == null) {
            return false;
        }
        synchronized (〇O8) {
            entries.add(new Object[] {entry, time, names});
        }
        return true;
    }

    /** The entries not yet sent, taken as one report; url lists "name.time" for each name of each entry. */
    public Report O8〇oO8〇88() {
        StringBuilder ticks = new StringBuilder();
        synchronized (〇O8) {
            for (Object[] entry = entries.poll(); entry != null; entry = entries.poll()) {
                for (String name : (String[]) entry[2]) {
                    if (ticks.length() > 0) {
                        ticks.append(',');
                    }
                    ticks.append(name).append('.').append(entry[1]);
                }
            }
        }
        return new Report(ticks.toString());
    }

    /** What one ping carries of a tick set. */
    public static final class Report {
        public final String url;

        public Report(String url) {
            this.url = url;
        }
    }
}
