/*
 * Serves reads for one URI either from a stream returned by a cache lookup or from the wrapped
 * upstream source. open parses link parameters from the URI and fills them from the spec, the
 * cache key and the mode. Depending on a flag, it then runs either a time-limited asynchronous
 * lookup or a direct key-store lookup. On a usable hit it keeps the returned stream, otherwise it
 * opens upstream. read and close follow whichever source open chose, and open, read and close must
 * alternate through the opened field.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.Ou30078O08OOo_2;
import com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2;
import com.google.android.gms.internal.ads.ou30078ou30070u3007O_2;
import com.google.android.gms.internal.ads.u30078O0u300708OO_2;

import app.util3.AppLog;
import ads.webview.SignalServices;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource extends AbstractListenerBroadcaster {

    public final Context context;

    public final int cacheMode;

    public final AtomicLong contentLength;
    public final TaggedDispatcher dispatcher;

    public final UriDataSource upstream;

    public final String cacheKey;

    public final boolean cacheEnabled;

    /**
     * Set by open and cleared by close. read and close throw while it is false and open throws
     * while it is true, so one instance runs one open-close cycle at a time.
     */
    public boolean opened;

    public volatile ParsedLinkParams linkParams;

    public Uri uri;

    /**
     * Non-null only while a cache hit is being served. read and close use it in place of upstream,
     * and whether it is set decides if listeners are notified.
     */
    public InputStream inputStream;

    /**
     * Ends true only when open returns from a cache hit, because every fallthrough to upstream
     * resets it to false.
     */
    public boolean cacheUsed;

    public boolean initialLookupSucceeded;

    public long cachedLength;

    public boolean refreshRequested;

    public boolean liveStreamFlag;

    public ExecutableFuture<Long> lengthHint;

    public CacheDataSource(Context context, UriDataSource dataSource, String str, int i, SessionCallback sessionCallback, TaggedDispatcher taggedDispatcher) {
        super(false);
        this.context = context;
        this.upstream = dataSource;
        this.dispatcher = taggedDispatcher;
        this.cacheKey = str;
        this.cacheMode = i;
        this.initialLookupSucceeded = false;
        this.cacheUsed = false;
        this.refreshRequested = false;
        this.liveStreamFlag = false;
        this.cachedLength = 0L;
        this.contentLength = new AtomicLong(-1L);
        this.lengthHint = null;
        // Read once here, so later changes to this flag do not affect an existing instance.
        this.cacheEnabled = FlagProvider.instance.store.get(ConfigFlags.boolFlag114).booleanValue();
        addTransferListener(sessionCallback);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws TypedIoException, ReaderException, FormatException, ExceptionWrapper, ConfigException, SourceException {
        try {
            if (!this.opened) {
                throw new IOException(StringTable.StringDecoder.decode("", ""));
            }
            InputStream inputStream = this.inputStream;
            // The chosen source's count is returned unchanged, including -1 at end of input.
            int read = inputStream != null ? inputStream.read(bArr, i, i2) : this.upstream.read(bArr, i, i2);
            // With caching enabled, reads served by upstream are not reported here. With caching
            // disabled, every read is reported.
            if (!this.cacheEnabled || this.inputStream != null) {
                notifyStateChanged(read);
            }
            return read;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave this method as they are, not wrapped in
            // a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (!this.opened) {
            throw new IOException(StringTable.StringDecoder.decode("", ""));
        }
        // Cleared before any stream is closed, so a throwing upstream close still leaves the
        // instance able to open again.
        this.opened = false;
        this.uri = null;
        // Computed before inputStream is cleared below, since the test depends on whether the
        // cached stream was in use.
        boolean z = !this.cacheEnabled || this.inputStream != null;
        InputStream inputStream = this.inputStream;
        if (inputStream != null) {
            try {
                // A failure closing the cached stream is ignored, so the field is still cleared
                // and listeners still hear of the close.
                inputStream.close();
            } catch (IOException unused) {
            }
            this.inputStream = null;
        } else {
            this.upstream.close();
        }
        if (z) {
            notifyStateCleared();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    // True when the cached entry lacks a part that the enabled flags require.
    public final boolean shouldSkipCache() {
        if (!this.cacheEnabled) {
            return false;
        }
        FlagProvider flagProvider = FlagProvider.instance;
        // For example, with this flag on and the lookup reporting expired as false, even a hit is
        // skipped in favour of upstream.
        if (flagProvider.store.get(ConfigFlags.boolFlag183).booleanValue() && !this.refreshRequested) {
            return true;
        }
        return flagProvider.store.get(ConfigFlags.boolFlag184).booleanValue() && !this.liveStreamFlag;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (this.opened) {
            throw new IOException(StringTable.StringDecoder.decode("", ""));
        }
        this.opened = true;
        this.uri = dataSpec.uri;
        // With caching disabled, listeners hear of the open at once. With it enabled, they hear of
        // it only after a cache hit below.
        if (!this.cacheEnabled) {
            notifyStateSet(dataSpec);
        }
        // A null result skips both lookups and opens upstream with the spec unchanged.
        this.linkParams = ParsedLinkParams.fromUri(dataSpec.uri);
        FlagProvider flagProvider = FlagProvider.instance;
        if (flagProvider.store.get(ConfigFlags.boolFlag180).booleanValue()) {
            ParsedLinkParams parsedLinkParams = this.linkParams;
            if (parsedLinkParams != null) {
                parsedLinkParams.expiry = dataSpec.position;
                parsedLinkParams.session = oo0u3007OOu3007O8_2.〇O(this.cacheKey);
                this.linkParams.retryCount = this.cacheMode;
                long timeout;
                // The wait limit comes from one of two long flags, chosen by debugMode.
                if (this.linkParams.debugMode) {
                    timeout = flagProvider.store.get(ConfigFlags.longFlag182);
                } else {
                    timeout = flagProvider.store.get(ConfigFlags.longFlag181);
                }
                SignalServices signalServices = SignalServices.instance;
                // Start time for the elapsed value reported in the finally block.
                long now = signalServices.buildInfo.currentTimeMillis();
                Future<CacheLookupResult> future = u30078O0u300708OO_2.〇Ooo(this.context, this.linkParams);
                // Becomes true once the lookup has delivered a result.
                boolean z = false;
                try {
                    // Blocks for at most timeout milliseconds. A timeout or a failed lookup falls
                    // to the catches and then to upstream.
                    CacheLookupResult v = future.get(timeout, TimeUnit.MILLISECONDS);
                    z = true;
                    this.initialLookupSucceeded = v.hit;
                    this.refreshRequested = v.expired;
                    this.liveStreamFlag = v.revalidating;
                    this.cachedLength = v.age;
                    if (!shouldSkipCache()) {
                        this.inputStream = v.stream;
                        if (this.cacheEnabled) {
                            notifyStateSet(dataSpec);
                        }
                        // Returning -1 reports the length as unknown. Data then comes from the
                        // cached stream until it ends.
                        return -1L;
                    }
                } catch (ExecutionException | TimeoutException unused) {
                    // Cancelling with interruption stops the lookup task from running on after the
                    // wait was given up.
                    future.cancel(true);
                } catch (InterruptedException unused2) {
                    future.cancel(true);
                    // Restores the interrupt status that get cleared, so callers can still see it.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every exit, including the return on a hit. The dispatcher therefore
                    // always receives whether a result arrived and how long it took. Exceptions
                    // not caught above still propagate after this block.
                    long elapsed = SignalServices.instance.buildInfo.currentTimeMillis() - now;
                    ((ou30078ou30070u3007O_2) this.dispatcher.payload).〇o〇(z, elapsed);
                    this.cacheUsed = z;
                    StringBuilder sb = new StringBuilder(44);
                    sb.append(StringTable.StringDecoder.decode("", ""));
                    sb.append(elapsed);
                    sb.append(StringTable.StringDecoder.decode("", ""));
                    AppLog.verbose(sb.toString());
                }
            }
        } else {
            Ou30078O08OOo_2 ou30078O08OOo = null;
            if (this.linkParams != null) {
                this.linkParams.expiry = dataSpec.position;
                this.linkParams.session = oo0u3007OOu3007O8_2.〇O(this.cacheKey);
                this.linkParams.retryCount = this.cacheMode;
                // This path has no timeout and reports no timing.
                ou30078O08OOo = SignalServices.instance.keyStore.lookup(this.linkParams);
            }
            // Only an entry whose o8o0 returns true is used. Any other entry goes to upstream.
            if (ou30078O08OOo != null && ou30078O08OOo.o8o0()) {
                this.initialLookupSucceeded = ou30078O08OOo.〇oO00O();
                this.refreshRequested = ou30078O08OOo.OoO08o();
                this.liveStreamFlag = ou30078O08OOo.o〇0〇8o〇();
                this.cachedLength = ou30078O08OOo.〇8〇0();
                this.cacheUsed = true;
                if (!shouldSkipCache()) {
                    this.inputStream = ou30078O08OOo.〇O8O00oo〇();
                    if (this.cacheEnabled) {
                        notifyStateSet(dataSpec);
                    }
                    return -1L;
                }
            }
        }
        // Reached on a miss, timeout, failure, null parameters or a hit rejected by
        // shouldSkipCache.
        this.cacheUsed = false;
        if (this.linkParams != null) {
            // Swaps in the requestId URI but keeps position, length and flags. For example, a spec
            // at position 1000 is sent upstream for the new URI, still at position 1000.
            dataSpec = new DataSpec(Uri.parse(this.linkParams.requestId), dataSpec.absolutePosition, dataSpec.position, dataSpec.length, dataSpec.flags);
        }
        return this.upstream.open(dataSpec);
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // declared return type lets callers write throw sneakyThrow(...), which tells the compiler
        // the path ends there.
        throw (T) thrown;
    }
}
