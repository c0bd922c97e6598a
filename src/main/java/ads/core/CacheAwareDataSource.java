/*
 * Wraps an upstream ByteSource and, on open, tries to serve the request from a cached stream
 * before falling back to the upstream. Depending on a flag, open either waits on an asynchronous
 * lookup future with a timeout or asks the key store synchronously. It records hit, expiry,
 * revalidation and age from the result, and returns -1 when it adopts the cached stream. read and
 * close then use that stream when it is set and the upstream otherwise, so open must come before
 * read, and each open needs one close before the next open.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;

import ads.webview.SignalServices;
import app.strings.XorCodec;
import app.util3.AppLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheAwareDataSource implements ByteSource {
    public final Context context;
    public final ByteSource upstream;
    public final TransferObserver<ByteSource> listener;
    public final TaggedDispatcher stats;
    public final String cacheKey;
    public final int priority;
    public final boolean cacheEnabled;
    /**
     * Guards call order: open sets it, close clears it, and read and close throw while it is
     * false.
     */
    public boolean opened;
    /**
     * Non-null only while a cached stream was adopted in open; it decides whether read and close
     * go to the cache or the upstream.
     */
    public InputStream inputStream;
    public boolean cacheHit;
    public boolean fetchSucceeded;
    public boolean expired;
    public boolean revalidating;
    public long cacheAge;
    /**
     * Parsed from the request URI on each open. When fromUri yields null, no lookup runs and the
     * upstream receives the original range unchanged.
     */
    public volatile ParsedLinkParams cacheSpan;
    public Uri uri;
    public final AtomicLong lastPosition;
    public ExecutableFuture<Long> timeoutMs = null;

    public CacheAwareDataSource(Context context, ByteSource upstream, String cacheKey, int priority, TransferObserver<ByteSource> listener, TaggedDispatcher stats) {
        this.context = context;
        this.upstream = upstream;
        this.listener = listener;
        this.stats = stats;
        this.cacheKey = cacheKey;
        this.priority = priority;
        this.cacheHit = false;
        this.fetchSucceeded = false;
        this.expired = false;
        this.revalidating = false;
        this.cacheAge = 0L;
        this.lastPosition = new AtomicLong(-1L);
        // Read once here, so later flag changes do not affect an existing instance.
        this.cacheEnabled = FlagProvider.instance.store.get(ConfigFlags.cacheEnabledFlag).booleanValue();
    }

    /**
     * Always returns false when caching is disabled, so any successful lookup is used. Otherwise
     * it bypasses when the first flag is on and the entry is not expired, or the second flag is on
     * and it is not revalidating. For example, with caching enabled, the first flag on and expired
     * false, it returns true and open falls through to the upstream.
     */
    public final boolean shouldBypassCache() {
        if (!this.cacheEnabled) {
            return false;
        }
        FlagProvider flagProvider = FlagProvider.instance;
        if (flagProvider.store.get(ConfigFlags.bypassWhenNotExpired).booleanValue() && !this.expired) {
            return true;
        }
        return flagProvider.store.get(ConfigFlags.bypassWhenNotRevalidating).booleanValue() && !this.revalidating;
    }

    @Override // ads.core.ByteSource
    public final void close() throws IOException {
        if (!this.opened) {
            throw new IOException(XorCodec.decode("", ""));
        }
        // Clearing both fields lets the same instance be opened again.
        this.opened = false;
        this.uri = null;
        InputStream inputStream = this.inputStream;
        // Only one source is closed: the cached stream if one was adopted, otherwise the upstream.
        // Errors while closing the cached stream are swallowed so the state is still reset.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
            }
            this.inputStream = null;
        } else {
            this.upstream.close();
        }
    }

    @Override // ads.core.ByteSource
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (!this.opened) {
            throw new IOException(XorCodec.decode("", ""));
        }
        InputStream inputStream = this.inputStream;
        int i3 = inputStream != null ? inputStream.read(bArr, i, i2) : this.upstream.read(bArr, i, i2);
        // The listener gets byte counts for every read when caching is disabled, but only for
        // cached reads when it is enabled, matching where open reported the transfer.
        if ((!this.cacheEnabled || this.inputStream != null) && this.listener != null) {
            ((com.google.android.gms.internal.ads.ou30078u3007_2) this.listener).O〇80808(i3);
        }
        return i3;
    }

    @Override // ads.core.ByteSource
    public final Uri getUri() {
        return this.uri;
    }

    @Override // ads.core.ByteSource
    public final long open(UriRange uriRange) throws IOException {
        if (this.opened) {
            throw new IOException(XorCodec.decode("", ""));
        }
        this.opened = true;
        this.uri = uriRange.uri;
        // With caching disabled, the listener is told of the open before any lookup, whichever
        // source ends up serving the data.
        if (!this.cacheEnabled && this.listener != null) {
            ((com.google.android.gms.internal.ads.ou30078u3007_2) this.listener).O8O〇(this, uriRange);
        }
        this.cacheSpan = ParsedLinkParams.fromUri(uriRange.uri);
        FlagProvider flagProvider = FlagProvider.instance;
        if (flagProvider.store.get(ConfigFlags.asyncCacheLookup).booleanValue()) {
            // The span is filled with the request offset, a session derived from cacheKey and the
            // priority before it is looked up.
            if (this.cacheSpan != null) {
                this.cacheSpan.expiry = uriRange.offset;
                this.cacheSpan.session = com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2.〇O(this.cacheKey);
                this.cacheSpan.retryCount = this.priority;
                // The timeout is chosen per request: the debug value when the span is in debug
                // mode, the normal value otherwise.
                long lookupTimeout = this.cacheSpan.debugMode ? flagProvider.store.get(ConfigFlags.debugLookupTimeoutMs).longValue() : flagProvider.store.get(ConfigFlags.lookupTimeoutMs).longValue();
                long startTime = SignalServices.instance.buildInfo.currentTimeMillis();
                Future<CacheLookupResult> future = com.google.android.gms.internal.ads.u30078O0u300708OO_2.〇Ooo(this.context, this.cacheSpan);
                // stays false when the lookup itself fails; reported to the stats either way
                boolean succeeded = false;
                try {
                    CacheLookupResult result = (CacheLookupResult) ((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) future).get(lookupTimeout, TimeUnit.MILLISECONDS);
                    succeeded = true;
                    this.cacheHit = result.hit;
                    this.expired = result.expired;
                    this.revalidating = result.revalidating;
                    this.cacheAge = result.age;
                    // A bypassed result leaves inputStream null and falls through to the upstream
                    // open below.
                    if (!shouldBypassCache()) {
                        this.inputStream = result.stream;
                        if (this.cacheEnabled) {
                            TransferObserver<ByteSource> observer = this.listener;
                            if (observer != null) {
                                ((com.google.android.gms.internal.ads.ou30078u3007_2) observer).O8O〇(this, uriRange);
                            }
                        }
                        // Returns -1 rather than a length from the upstream; the finally block
                        // still runs first, so stats and fetchSucceeded are recorded for this path
                        // too.
                        return -1L;
                    }
                } catch (ExecutionException | TimeoutException unused) {
                    // A timeout or failed lookup cancels the pending future and falls through to
                    // the upstream.
                    future.cancel(true);
                } catch (InterruptedException unused2) {
                    future.cancel(true);
                    // Restores the interrupt status that catching InterruptedException cleared, so
                    // callers can still see it.
                    Thread.currentThread().interrupt();
                } finally {
                    // Elapsed time is measured from just before the future was started, so it
                    // includes both lookup and timeout waiting.
                    long elapsed = SignalServices.instance.buildInfo.currentTimeMillis() - startTime;
                    ((com.google.android.gms.internal.ads.ou30078u3007_2) this.stats.payload).〇o〇(succeeded, elapsed);
                    this.fetchSucceeded = succeeded;
                    AppLog.verbose(XorCodec.decode("", "") + elapsed + XorCodec.decode("", ""));
                }
            }
        } else {
            com.google.android.gms.internal.ads.Ou30078O08OOo_2 entry;
            if (this.cacheSpan != null) {
                this.cacheSpan.expiry = uriRange.offset;
                this.cacheSpan.session = com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2.〇O(this.cacheKey);
                this.cacheSpan.retryCount = this.priority;
                entry = SignalServices.instance.keyStore.lookup(this.cacheSpan);
            } else {
                entry = null;
            }
            // The synchronous path uses an entry only when one exists and its o8o0 check passes;
            // otherwise it goes to the upstream.
            if (entry != null && entry.o8o0()) {
                this.cacheHit = entry.〇oO00O();
                this.expired = entry.OoO08o();
                this.revalidating = entry.o〇0〇8o〇();
                this.cacheAge = entry.〇8〇0();
                this.fetchSucceeded = true;
                if (!shouldBypassCache()) {
                    this.inputStream = entry.〇O8O00oo〇();
                    if (this.cacheEnabled && this.listener != null) {
                        ((com.google.android.gms.internal.ads.ou30078u3007_2) this.listener).O8O〇(this, uriRange);
                    }
                    return -1L;
                }
            }
        }
        // Reached only when no cached stream was adopted, so fetchSucceeded ends false on every
        // upstream path, even after a lookup that succeeded but was bypassed.
        this.fetchSucceeded = false;
        UriRange uriRangeWithAdditionalHeaders = uriRange;
        if (this.cacheSpan != null) {
            // The upstream is given the span's requestId as its URI, keeping the original
            // position, offset and length.
            uriRangeWithAdditionalHeaders = new UriRange(Uri.parse(this.cacheSpan.requestId), null, uriRange.position, uriRange.offset, uriRange.length);
        }
        return this.upstream.open(uriRangeWithAdditionalHeaders);
    }
}
