/*
 * Acts both as a listener set and as one of its listeners. Called as a listener through 〇88O8008〇,
 * it forwards to report. report then calls 〇88O8008〇 on every member of the set through the base
 * class's o〇8oo〇O8.
 */
package ads.core;

import java.util.Set;

/** The set of app-event listeners of an ad; {@link #report} passes a named event on to all of them. */
public class EventReporter extends com.google.android.gms.internal.ads.OO0OoO08O_2<com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2>
        implements com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2 {
    public EventReporter(Set<ListenerEntry<com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2>> set) {
        super(set);
    }

    public final synchronized void report(String name, String data) {
        // report is synchronized, so two reports never pass through the set at the same time.
        o〇8oo〇O8(listener -> listener.〇88O8008〇(name, data));
    }

    @Override
    public final void 〇88O8008〇(String name, String data) {
        report(name, data);
    }
}
