// Stand-in for an obfuscated class of the ads SDK: the ad event logger. It keeps whether logging is on
// (〇O8) and the log message being built (〇Ooo), and records each logged event code in order.
package com.google.android.gms.internal.ads;

import ads.core.LogBuilder;
import ads.core.LogMessage;

import java.util.ArrayList;
import java.util.List;

public class u3007o08o_2 {
    public boolean 〇O8 = true;
    public LogBuilder 〇Ooo = LogMessage.newBuilder();
    public final Object context;
    private final List<Integer> events = new ArrayList<>();

    public u3007o08o_2() {
        this(null);
    }

    public u3007o08o_2(Object context) {
        this.context = context;
    }

    /** Logs event {@code code}. */
    public synchronized void 〇Ooo(int code) {
        if (〇O8) {
            events.add(code);
        }
    }
}
