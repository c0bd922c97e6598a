/*
 * When run, packs the details of one reported event into a string map and hands it to the
 * reporter. The constructor only stores values, so all the work happens on whichever thread
 * executes run.
 */
package ads.core;

import com.google.android.gms.internal.ads.OOu3007800Oo8_2;

import java.util.HashMap;

public final class ReportTask3 implements Runnable {
    public final String action;
    public final int attempt;
    public final String category;
    public final long endTime;
    public final int networkType;
    public final OOu3007800Oo8_2 reporter;
    public final int retries;
    public final int state;
    public final long startTime;
    public final boolean success;

    @Override // java.lang.Runnable
    public final void run() {
        // Each value is turned into a String before it goes in, so the map holds only strings.
        // Numbers use their decimal form; for example, a startTime of 1500 becomes "1500".
        HashMap hashMap = new HashMap();
        hashMap.put(androidx.appcompat.widget.Oo_2.O8〇oO8〇88("", "", hashMap, StringTable.StringDecoder.decode("", ""), "", ""), this.action);
        hashMap.put(StringTable.StringDecoder.decode("", ""), this.category);
        hashMap.put(StringTable.StringDecoder.decode("", ""), Integer.toString(this.retries));
        hashMap.put(StringTable.StringDecoder.decode("", ""), Integer.toString(this.attempt));
        hashMap.put(StringTable.StringDecoder.decode("", ""), Long.toString(this.startTime));
        hashMap.put(StringTable.StringDecoder.decode("", ""), Long.toString(this.endTime));
        // The success flag only picks which of two fixed strings is stored.
        String str = true != this.success ? StringTable.StringDecoder.decode("", "") : StringTable.StringDecoder.decode("", "");
        hashMap.put(StringTable.StringDecoder.decode("", ""), str);
        hashMap.put(StringTable.StringDecoder.decode("", ""), Integer.toString(this.networkType));
        hashMap.put(StringTable.StringDecoder.decode("", ""), Integer.toString(this.state));
        OOu3007800Oo8_2 target = this.reporter;
        StringTable.StringDecoder.decode("", "");
        // The whole map is passed to the static reporter helper together with the target instance.
        OOu3007800Oo8_2.〇o〇0O〇0O(target, hashMap);
    }

    /**
     * Argument order matters. The two strings are action then category, the first two ints are
     * retries then attempt, and the longs are start time then end time. The last two ints are
     * networkType then state.
     */
    public ReportTask3(OOu3007800Oo8_2 reporter, String str, String str2, int i, int i2, long j, long j2, boolean z, int i3, int i4) {
        this.reporter = reporter;
        this.action = str;
        this.category = str2;
        this.retries = i;
        this.attempt = i2;
        this.startTime = j;
        this.endTime = j2;
        this.success = z;
        this.networkType = i3;
        this.state = i4;
    }
}
