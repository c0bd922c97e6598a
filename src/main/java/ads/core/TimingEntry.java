/*
 * Both times start at -1 and stay mutable, so a startTime of -1 marks a showing that has not
 * begun.
 */
package ads.core;

/** One showing of an ad in a request's event log: when it started and ended (-1 while it lasts). */
public final class TimingEntry {
    public final com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 owner;
    public long startTime = -1L;
    public long endTime = -1L;

    public TimingEntry(com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 owner) {
        this.owner = owner;
    }
}
