// Stand-in for an obfuscated class of the ads SDK: a queue of tasks run one at a time. 〇O8 holds the
// waiting tasks, 〇o0〇o0 the running one, 〇oO the state (0 idle, 1 running, 2 paused).
// O8〇oO8〇88() starts the next task when idle; 〇Ooo() tells whether a new task may start now.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class Ou300700_2<T> {
    public final Deque<T> 〇O8 = new ArrayDeque<>();
    public T 〇o0〇o0;
    public int 〇oO;

    /** Takes the next waiting task as the running one, when none runs. */
    public synchronized T O8〇oO8〇88() {
        if (〇o0〇o0 != null || 〇oO == 2) {
            return null;
        }
        〇o0〇o0 = 〇O8.poll();
        〇oO = 〇o0〇o0 != null ? 1 : 0;
        if (〇o0〇o0 instanceof Runnable) {
            ((Runnable) 〇o0〇o0).run();
        }
        return 〇o0〇o0;
    }

    /** True when a new task may start now. */
    public synchronized boolean 〇Ooo() {
        return 〇oO != 2 && 〇o0〇o0 == null;
    }
}
