// Stand-in for an obfuscated class of the ads SDK: the tracker of whether the app is in the
// foreground. Under its lock (〇oO00O) it keeps whether the app counts as in the foreground (o8o0),
// whether its last activity has paused so that a move to the background is due (o〇0〇8o〇), and the
// listeners (ads.core.OnFlagListener) told when that changes (OoO08o); the move itself is run by
// ads.overlay.TaskRunnable (kind 11).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Ou3007o8ooOou3007_2 {
    public final Object 〇oO00O = new Object();
    public boolean o8o0 = true;
    public boolean o〇0〇8o〇;
    public final List<Object> OoO08o = new CopyOnWriteArrayList<>();
}
