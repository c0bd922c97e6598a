/*
 * A background thread that takes requests from the cache queue and looks each one up in the disk
 * cache. A miss, a hard-expired entry or an entry whose cached response fails to parse goes to the
 * network queue, unless the request handler built in the constructor accepts it. A fresh entry is
 * parsed and delivered. An entry that is past its refresh time is delivered first and then
 * refreshed. The handler shares the network queue and the delivery object with this dispatcher.
 * run initializes the disk cache before it handles the first request.
 */
package ads.core;

import app.strings.Strings;

import java.util.concurrent.BlockingQueue;
import app.util3.RunnableTask;

public final class CacheDispatcher extends Thread {

    /**
     * Read once when the class loads, so changing the verbose setting later does not affect this
     * thread.
     */
    public static final boolean DEBUG = app.util3.AppLog.isVerboseEnabled();
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final MarkerInterface2 cache;
    public final TaskWrapper2 delivery;
    public final com.google.android.gms.internal.ads.u3007u3007o08_2 requestHandler;
    /**
     * Volatile because another thread sets it; run checks it after an interrupt to tell a shutdown
     * from a stray interrupt.
     */
    public volatile boolean quit = false;

    public CacheDispatcher(
            BlockingQueue<Request<?>> cacheQueue,
            BlockingQueue<Request<?>> networkQueue,
            MarkerInterface2 cache,
            TaskWrapper2 delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        // Whenever its 〇〇 returns true for a request, this dispatcher does not put that request on
        // the network queue itself.
        this.requestHandler = new com.google.android.gms.internal.ads.u3007u3007o08_2(this, networkQueue, delivery, null);
    }

    public final void processOne() throws InterruptedException {
        // Blocks until a request arrives; an interrupt here propagates to run.
        Request<?> request = this.cacheQueue.take();
        String msg = Strings.XorCodec.decode("", "");
        request.addMarker(msg);
        request.sendEvent(1);

        try {

            request.prepareDispatch();
            // 1. 从本地缓存中获取缓存数据
            MarkerInterface2 localCache = this.cache;
            String key = request.getCacheKey();
            CacheRecord entry = ((DiskCache) localCache).get(key);


            // A null entry is a cache miss and is handled in the else branch.
            if(entry != null ) {

                // 2. 判断缓存是否过期

                long expiredTime = System.currentTimeMillis();
                // 判断缓存是否过期
                boolean bool = entry.lastModified < expiredTime;
                // lastModified works as the hard expiry time: with lastModified 1000 and now 2000
                // the entry is expired and the cached body is not parsed.
                if(bool) {
                    String msg2 = Strings.XorCodec.decode("", "");
                    request.addMarker(msg2);
                    // The stale record stays attached to the request while it goes on toward the
                    // network.
                    request.cacheRecord = entry;
                    if(this.requestHandler.〇〇(request)) {
                        return;
                    }else{
                        this.networkQueue.put(request);
                        return;
                    }
                }

                String msg3 = Strings.XorCodec.decode("", "");
                request.addMarker(msg3);

                // 3. 解析缓存的响应数据
                AdRequestHolder2 parsed = request.parseNetworkResponse(
                        new Response(
                                200,
                                entry.body,
                                entry.headers,
                                // 转换响应头
                                Response.parseKeys(entry.headers),
                                false));

                // The cached body is wrapped as a status-200 response, so parseNetworkResponse
                // sees it the same way as a live reply.
                String msg4 = Strings.XorCodec.decode("", "");
                request.addMarker(msg4);
                // 4.1 解析失败，使缓存失效并交给网络队列
                if (parsed.owner != null) {
                    String msg5 = Strings.XorCodec.decode("", "");
                    request.addMarker(msg5);

                    MarkerInterface2 localCache10 = this.cache;
                    String key10 = request.getCacheKey();

                    DiskCache localCache2 = (DiskCache) localCache10;

                    // The entry is read again under the cache lock, so a record stored by another
                    // thread is not replaced by the copy from the first lookup; setting both times
                    // to 0 makes the next lookup take the expired branch, because 0 < now.
                    synchronized (localCache2) { // 加锁
                        CacheRecord entryItem = localCache2.get(key10);
                        if (entryItem != null) {
                            entryItem.fetchedAt = 0L;
                            entryItem.lastModified = 0L;
                            localCache2.put(key10, entryItem);
                        }
                    }

                    // The invalidated record is not carried along with the request.
                    request.cacheRecord = null;
                    if (this.requestHandler.〇〇(request)) {
                        return;
                    }
                    this.networkQueue.put(request);
                    return;
                }
                // 4.2 解析成功
                if (entry.fetchedAt < expiredTime) {// 需要刷新
                    String msg6 = Strings.XorCodec.decode("", "");
                    request.addMarker(msg6);
                    request.cacheRecord = entry;
                    parsed.finished = true;

                    if (this.requestHandler.〇〇(request)) {
                        this.delivery.postTask(request, parsed, null);
                        return;
                    }
                    // When the handler does not take the request, the delivery object is also
                    // given a RunnableTask built from this dispatcher and the request.
                    this.delivery.postTask(request, parsed, new RunnableTask(this, request));
                    return;
                }
                // 无需刷新
                this.delivery.postTask(request, parsed, null);
                return;

            } else {
                String msg8 = Strings.XorCodec.decode("", "");
                request.addMarker(msg8);
                if(this.requestHandler.〇〇(request)) {
                    return;
                }

                BlockingQueue<Request<?>> queue = this.networkQueue;
                queue.put(request);
            }


        } catch (RuntimeException e) {
            // A RuntimeException thrown while handling the request is delivered to that request as
            // a wrapped error; the finally block still sends event 2 to match the event 1 sent at
            // the start.
            this.delivery.postWithRequest(request, new WrapperBase(e));
        } finally {
            request.sendEvent(2);
        }
    }


    @Override
    public final void run() {
        if (DEBUG) {
            app.util3.AppLog.verbose(Strings.XorCodec.decode("", ""));
        }
        // 10 is Android's background thread priority, which keeps disk work below UI work.
        android.os.Process.setThreadPriority(10);
        ((DiskCache) this.cache).initialize();
        // Each pass handles exactly one request; an interrupt ends the loop only when quit is set,
        // otherwise it is logged and the loop goes on.
        while (true) {
            try {
                this.processOne();
            } catch (InterruptedException e) {
                if (this.quit) {
                    // Restores the interrupt flag that catching InterruptedException cleared.
                    Thread.currentThread().interrupt();
                    return;
                }
                app.util3.AppLog.error(
                        Strings.XorCodec.decode("", ""));
            }
        }
    }
}
