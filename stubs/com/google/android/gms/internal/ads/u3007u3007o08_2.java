// Stand-in for an obfuscated class of the ads SDK: one name for several small objects that are built
// from two to five values (a session configuration made by 〇Ooo, a signal task, a loaded ad, a task
// queue). It keeps its values; queued tasks run in order with 〇O(); as a task (call()) it gives its
// last value; as an ad it knows whether it was destroyed; as the request cache's gate (〇〇) it holds back
// requests for a cache key that is already being fetched.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Callable;

public class u3007u3007o08_2 implements Callable<Object> {
    public Object o〇0〇8o〇;
    public Object o8o0;
    private final Object[] values;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private boolean destroyed;
    private final java.util.Map<String, java.util.List<Object>> waitingRequests = new java.util.HashMap<>();

    public u3007u3007o08_2(Object first, Object second) {
        this.values = new Object[] {first, second};
    }

    public u3007u3007o08_2(Object first, Object second, Object third, Object fourth) {
        this.values = new Object[] {first, second, third, fourth};
    }

    private u3007u3007o08_2(Object[] values) {
        this.values = values;
    }

    /** A session configuration of these values. */
    public static u3007u3007o08_2 〇Ooo(Object format, Object type, Object videoOwner, Object mediaOwner, boolean isolated) {
        return new u3007u3007o08_2(new Object[] {format, type, videoOwner, mediaOwner, isolated});
    }

    @Override
    public Object call() {
        return values[values.length - 1];
    }

    /** Queues a task. */
    public synchronized void 〇oO(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks. */
    public void 〇O() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    /** The values it was built with. */
    public Object[] Oo0() {
        return values.clone();
    }

    /** True while not destroyed. */
    public synchronized boolean O〇〇〇o() {
        return !destroyed;
    }

    /** 0 while usable, 1 once destroyed. */
    public synchronized int oo0〇OO〇O8() {
        return destroyed ? 1 : 0;
    }

    /** Destroys it; queued tasks are dropped. */
    public synchronized void O〇o8ooOo〇() throws ads.core.SignalAbortException {
        destroyed = true;
        tasks.clear();
    }

    /**
     * Marks the request's cache key as being fetched and answers false; when a request for that key is
     * being fetched already, keeps this one waiting for that response and answers true.
     */
    public synchronized boolean 〇〇(ads.core.Request<?> request) {
        String key = request.getCacheKey();
        if (!waitingRequests.containsKey(key)) {
            waitingRequests.put(key, null);
            return false;
        }
        java.util.List<Object> waiting = waitingRequests.get(key);
        if (waiting == null) {
            waiting = new java.util.ArrayList<>();
            waitingRequests.put(key, waiting);
        }
        waiting.add(request);
        return true;
    }
}
