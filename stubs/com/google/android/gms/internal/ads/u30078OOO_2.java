// Stand-in for an obfuscated class of the ads SDK: a timing entry (time, label, parent entry).
package com.google.android.gms.internal.ads;

public class u30078OOO_2 {
    public final long time;
    public final String label;
    public final u30078OOO_2 parent;

    public u30078OOO_2(long time, String label, u30078OOO_2 parent) {
        this.time = time;
        this.label = label;
        this.parent = parent;
    }
}
