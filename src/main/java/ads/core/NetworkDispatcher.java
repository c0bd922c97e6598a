/*
 * Runs one worker loop on its own thread. Each pass blocks on the shared queue, sends the request
 * through the network and lets the request parse the response. It then stores a cacheable result
 * in a DiskCache and posts either the result or an error to the delivery. Setting quit and then
 * interrupting the thread is the only way out of the loop.
 */
package ads.core;

import java.util.concurrent.BlockingQueue;

/**
 * A thread of the request queue that sends the requests the cache could not answer: it performs each
 * request, parses the response, keeps its cache entry and hands the result (or the error) on.
 */
public final class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final RequestFactory network;
    public final MarkerInterface2 cache;
    public final TaskWrapper2 delivery;
    /**
     * Volatile so that a value set on another thread is seen when the loop handles the interrupt.
     */
    public volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, RequestFactory network, MarkerInterface2 cache, TaskWrapper2 delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        // 10 is Android's background thread priority, which keeps this network work below the UI
        // thread.
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                processOne();
            } catch (InterruptedException e) {
                // An interrupt without quit set is swallowed, and the loop waits for the next
                // request. With quit set, the interrupt flag is restored before the thread ends.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void processOne() throws InterruptedException {
        Request<?> request = queue.take();
        // Event 3 is sent before any work and event 4 in the finally block, so every request taken
        // from the queue gets both, even when the network or parsing fails.
        request.sendEvent(3);
        try {
            Response response = network.create(request);
            if (response == null) {
                // A null response is posted as an error, using a WrapperBase that has no cause.
                delivery.postWithRequest(request, new WrapperBase());
                return;
            }
            AdRequestHolder2<?> parsed = request.parseNetworkResponse(response);
            // A result is stored only when its owner is null, its callback is a CacheRecord and
            // the cache is a DiskCache. Anything else is delivered without caching.
            if (parsed.owner == null && parsed.callback instanceof CacheRecord && cache instanceof DiskCache) {
                ((DiskCache) cache).put(request.getCacheKey(), (CacheRecord) parsed.callback);
            }
            delivery.postTask(request, parsed, null);
        } catch (WrapperBase e) {
            delivery.postWithRequest(request, e);
        } catch (RuntimeException e) {
            // Any other runtime failure is wrapped and delivered as an error, so it never escapes
            // and ends the thread.
            delivery.postWithRequest(request, new WrapperBase(e));
        } finally {
            request.sendEvent(4);
        }
    }
}
