// Stand-in for an obfuscated class of the ads SDK: a small store holding a signal collector
// (〇oO00O) and the list of recent entries (o〇0〇8o〇) that callers trim to a limit.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class OO8u3007Ou3007O_2 {
    public Object 〇oO00O;
    public final LinkedList<Object> o〇0〇8o〇 = new LinkedList<>();
}
