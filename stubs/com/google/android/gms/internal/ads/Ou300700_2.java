// Stand-in for an obfuscated class of the ads SDK: the preload queue of an ad format. 〇O8 holds the
// requests waiting for a preload, 〇o0〇o0 the preload in flight, 〇oO the state (0 idle, 1 running,
// 2 paused while a request is served). O8〇oO8〇88() takes the next waiting request when none runs;
// 〇Ooo() tells that no preload is in flight. Running a preload needs the SDK's preloader, which this
// stand-in has not: a taken request stays waiting and no preload is ever in flight.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.ArrayDeque;
import java.util.Deque;

public class Ou300700_2<T> {
    /** A preload in flight: the request it runs for and the future of its load. */
    public static final class Run {
        public final Object request;
        public final ExecutableFuture future;

        public Run(Object request, ExecutableFuture future) {
            this.request = request;
            this.future = future;
        }

        /** The preload's load, when it runs for {@code other}. */
        public ExecutableFuture O8〇oO8〇88(Object other) {
            return request.equals(other) ? future : null;
        }
    }

    public final Deque<T> 〇O8 = new ArrayDeque<>();
    public Run 〇o0〇o0;
    public int 〇oO;
    public final Object loader;
    public final Object config;
    public final Object callback;

    public Ou300700_2() {
        this(null, null, null);
    }

    /** The queue of a format's loader, its scheduler config and the callback told of finished preloads. */
    public Ou300700_2(Object loader, Object config, Object callback) {
        this.loader = loader;
        this.config = config;
        this.callback = callback;
    }

    /** Takes the next waiting request when no preload runs and the queue is not paused. */
    public synchronized T O8〇oO8〇88() {
        if (〇o0〇o0 != null || 〇oO == 2) {
            return null;
        }
        T next = 〇O8.peek();
        〇oO = next != null ? 1 : 0;
        return next;
    }

    /** True when no preload is in flight. */
    public synchronized boolean 〇Ooo() {
        return 〇o0〇o0 == null;
    }
}
