/*
 * Runnable that packs a name, a detail string, two integer codes and one fixed entry into a
 * string-keyed map, then passes the map with its owner to a static method on the owner's type. All
 * fields are set in the constructor and never change, so the task can be built on one thread and
 * run later on another.
 */
package ads.core;

import java.util.HashMap;

public final class EventLogTask implements Runnable
{
    public final String name;
    public final String detail;
    public final int code;
    public final int extraCode;
    public final com.google.android.gms.internal.ads.OOu3007800Oo8_2 owner;
    
    @Override
    public final void run() {
        final HashMap hashMap = new HashMap();
        hashMap.put(androidx.appcompat.widget.Oo_2.O8〇oO8〇88("", "", hashMap, StringTable.StringDecoder.decode("", ""), "", ""), this.name);
        hashMap.put(StringTable.StringDecoder.decode("", ""), this.detail);
        // Both codes are stored as decimal text, so a code of 404 becomes "404" and every value
        // put into the map is a String.
        hashMap.put(StringTable.StringDecoder.decode("", ""), Integer.toString(this.code));
        hashMap.put(StringTable.StringDecoder.decode("", ""), Integer.toString(this.extraCode));
        hashMap.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        StringTable.StringDecoder.decode("", "");
        com.google.android.gms.internal.ads.OOu3007800Oo8_2.〇o〇0O〇0O(this.owner, hashMap);
    }

    public EventLogTask(final com.google.android.gms.internal.ads.OOu3007800Oo8_2 owner, final String name, final String detail,
            final int code, final int extraCode) {
        this.owner = owner;
        this.name = name;
        this.detail = detail;
        this.code = code;
        this.extraCode = extraCode;
    }
}
