/*
 * Tracks one video playback for telemetry. It logs milestone entries through
 * CryptoUtils.addEntries, measures the frame rate between successive frame snapshots into six rate
 * buckets, and takes 64-bit brightness hashes of frames near configured playback positions.
 * recordSnapshot must come first, because it sets started and stores the view that reportStats
 * reads. After that, finishSession marks the session stopped, onFrameReady flushes once, and the
 * next onFrameSnapshot does a final flush. reportStats packs the bucket counts, bucket shares and
 * filled hashes into a Bundle once, and only while a flag allows it.
 */
package ads.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import app.dispatch.TaggedDispatcher;
import app.log.StatsSnapshot;
import app.metrics.StatsSource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import ads.webview.SignalServices;
import app.util3.AppLog;
import app.util3.GeoLocation;

public final class PerceptualHashTracker
{
    /**
     * View from the latest recordSnapshot; reportStats dereferences it, so it must be set before
     * reporting.
     */
    public AbstractVideoView lastSnapshot;
    public final Context context;
    public final StatsSnapshot timings;
    public final com.google.android.gms.internal.ads.Oo8_2 reporter;
    public final com.google.android.gms.internal.ads.u30078OOO_2 executor;
    /**
     * These four flags advance in one direction: started by recordSnapshot, stopped by
     * finishSession only after started, flushed by onFrameReady only after stopped, and
     * finalFlushed by onFrameSnapshot only after flushed. Each flag guards a single log entry.
     */
    public boolean started;
    public boolean stopped;
    public boolean flushed;
    public boolean finalFlushed;
    /**
     * Nanotime of the previous onFrameSnapshot, or -1 before the first one, which prevents a rate
     * sample on the first frame.
     */
    public long lastTimestamp;
    /**
     * Set once reportStats completes, so the bundle is built at most once per tracker.
     */
    public boolean reported;
    /**
     * previousFrameReceived copies this at each snapshot, so a rate sample is taken only when both
     * the current and the preceding snapshot came after onFrameReady.
     */
    public boolean frameReceived;
    public boolean previousFrameReceived;
    public final String name;
    public final AdConfigParcel config;
    /**
     * These arrays run in parallel and have equal length: hashTimes holds the target positions
     * parsed from the flag, and hashStrings holds the hash taken for each target, null until it is
     * filled.
     */
    public final String[] hashStrings;
    public final long[] hashTimes;
    
    public PerceptualHashTracker(final Context context, final AdConfigParcel config, final String name, final com.google.android.gms.internal.ads.Oo8_2 reporter, final com.google.android.gms.internal.ads.u30078OOO_2 executor) {
        this.started = false;
        this.stopped = false;
        this.flushed = false;
        this.finalFlushed = false;
        this.lastTimestamp = -1L;
        // Six contiguous rate ranges in frames per second: from the smallest positive double up to
        // 1, then 1–5, 5–10, 10–20, 20–30, and 30 up to the largest double. Each range includes
        // its low bound and excludes its high bound, as tested in onFrameSnapshot.
        final StatsSource rangeBuilder = new StatsSource();
        rangeBuilder.addRange(StringTable.StringDecoder.decode("", ""), Double.MIN_VALUE, 1.0);
        rangeBuilder.addRange(StringTable.StringDecoder.decode("", ""), 1.0, 5.0);
        rangeBuilder.addRange(StringTable.StringDecoder.decode("", ""), 5.0, 10.0);
        rangeBuilder.addRange(StringTable.StringDecoder.decode("", ""), 10.0, 20.0);
        rangeBuilder.addRange(StringTable.StringDecoder.decode("", ""), 20.0, 30.0);
        rangeBuilder.addRange(StringTable.StringDecoder.decode("", ""), 30.0, Double.MAX_VALUE);
        this.timings = new StatsSnapshot(rangeBuilder);
        this.context = context;
        this.config = config;
        this.name = name;
        this.reporter = reporter;
        this.executor = executor;
        final String timestamps = FlagRegistry.instance.reader.get(FlagKeys.hashTimestamps);
        // With no flag value both arrays are empty, so no hashes are ever taken.
        if (timestamps == null) {
            this.hashStrings = new String[0];
            this.hashTimes = new long[0];
            return;
        }
        final String[] split = TextUtils.split(timestamps, StringTable.StringDecoder.decode("", ""));
        this.hashStrings = new String[split.length];
        this.hashTimes = new long[split.length];
        for (int i = 0; i < split.length; ++i) {
            try {
                this.hashTimes[i] = Long.parseLong(split[i]);
            }
            catch (NumberFormatException ex) {
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), ex);
                // An entry that fails to parse stays in place as -1, which keeps the indices
                // aligned with hashStrings.
                this.hashTimes[i] = -1L;
            }
        }
    }
    
    /**
     * Logs a start entry, marks the session started and reports the view's data source before
     * keeping the view for reportStats.
     */
    public final void recordSnapshot(final AbstractVideoView ou) {
        CryptoUtils.addEntries(this.reporter, this.executor, StringTable.StringDecoder.decode("", ""));
        this.started = true;
        this.reporter.〇Ooo(StringTable.StringDecoder.decode("", ""), ou.getDataSource());
        this.lastSnapshot = ou;
    }
    
    public final void onFrameReady() {
        this.frameReceived = true;
        // Only the first ready frame after finishSession logs the flush entry.
        if (this.stopped && !this.flushed) {
            CryptoUtils.addEntries(this.reporter, this.executor, StringTable.StringDecoder.decode("", ""));
            this.flushed = true;
        }
    }
    
    public final void finishSession() {
        // Does nothing before recordSnapshot or after the first call, so repeated calls log only
        // one entry.
        if (this.started && !this.stopped) {
            CryptoUtils.addEntries(this.reporter, this.executor, StringTable.StringDecoder.decode("", ""));
            this.stopped = true;
        }
    }
    
    public final void reportStats() {
        // Runs only when the stats flag is on and nothing has been reported yet.
        if ((Boolean) ReportFlags.statsEnabled.get() && !this.reported) {
            final Bundle bundle = new Bundle();
            bundle.putString(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
            bundle.putString(StringTable.StringDecoder.decode("", ""), this.name);
            bundle.putString(StringTable.StringDecoder.decode("", ""), this.lastSnapshot.getDataSource());
            final StatsSnapshot timings = this.timings;
            if (timings == null) {
                throw null;
            }
            // Builds one entry per bucket holding its name, lower and upper bounds, its share of
            // all samples and its raw count. For example, 3 of 12 samples gives 0.25, and no
            // samples at all gives NaN.
            final ArrayList<GeoLocation> list = new ArrayList<>(((String[]) timings.names).length);
            for (int i = 0; i < ((String[]) timings.names).length; ++i) {
                list.add(new GeoLocation(((String[]) timings.names)[i], ((double[]) timings.secondValues)[i], ((double[]) timings.firstValues)[i], (double) ((int[]) timings.extra)[i] / timings.position, ((int[]) timings.extra)[i]));
            }
            for (final GeoLocation geoLocation : list) {
                final String bucketName = String.valueOf(geoLocation.name);
                final String countPrefix = StringTable.StringDecoder.decode("", "");
                // Each bucket adds two entries, one under each of two prefixes followed by the
                // bucket name.
                bundle.putString(bucketName.length() != 0 ? countPrefix.concat(bucketName) : new String(countPrefix), Integer.toString(geoLocation.precision));
                final String bucketName2 = String.valueOf(geoLocation.name);
                final String fractionPrefix = StringTable.StringDecoder.decode("", "");
                bundle.putString(bucketName2.length() != 0 ? fractionPrefix.concat(bucketName2) : new String(fractionPrefix), Double.toString(geoLocation.altitude));
            }
            for (int j = 0; j < this.hashTimes.length; ++j) {
                final String s = this.hashStrings[j];
                // Only filled hash slots are added, each keyed by a prefix plus its target
                // position.
                if (s != null) {
                    bundle.putString(StringTable.StringDecoder.decode("", "").concat(Long.valueOf(this.hashTimes[j]).toString()), s);
                }
            }
            bundle.putString(StringTable.StringDecoder.decode("", ""), com.google.android.gms.ads.internal.util.u3007O_2.o〇〇〇8O0〇8());
            bundle.putString(StringTable.StringDecoder.decode("", ""), TextUtils.join(StringTable.StringDecoder.decode("", ""), FlagKeys.listKeys()));
            SessionIds.INSTANCE.idGenerator.appendDeviceInfo(this.context, this.config.description, StringTable.StringDecoder.decode("", ""), bundle, new TaggedDispatcher(this.context, this.config.description));
            // Set only after appendDeviceInfo returns, so an exception there leaves it false and a
            // later call builds the bundle again.
            this.reported = true;
        }
    }
    
    public final void onFrameSnapshot(final AbstractVideoView ou) {
        // The final flush happens on the first snapshot after onFrameReady has flushed.
        if (this.flushed && !this.finalFlushed) {
            if (AppLog.isVerboseEnabled() && !this.finalFlushed) {
                AppLog.verbose(StringTable.StringDecoder.decode("", ""));
            }
            CryptoUtils.addEntries(this.reporter, this.executor, StringTable.StringDecoder.decode("", ""));
            this.finalFlushed = true;
        }
        final long now = SignalServices.instance.buildInfo.nanoTime();
        if (this.frameReceived && this.previousFrameReceived && this.lastTimestamp != -1L) {
            // For example, snapshots 33,333,333 ns apart give 1e9 / 33,333,333 ≈ 30 fps, which
            // lands in the last bucket. A zero interval gives infinity, which matches no bucket.
            final double n = TimeUnit.SECONDS.toNanos(1L) / (double)(now - this.lastTimestamp);
            final StatsSnapshot timings = this.timings;
            // Every sample raises the total, even one that falls into no bucket.
            ++timings.position;
            for (int i = 0; i < ((double[]) timings.secondValues).length; ++i) {
                if (((double[]) timings.secondValues)[i] <= n && n < ((double[]) timings.firstValues)[i]) {
                    final int[] extra = ((int[]) timings.extra);
                    ++extra[i];
                }
                // Buckets rise in order, so once the rate is below a bucket's lower bound, no
                // later bucket can match.
                if (n < ((double[]) timings.secondValues)[i]) {
                    break;
                }
            }
        }
        // Updated on every snapshot, including the first, so the next call has a baseline.
        this.previousFrameReceived = this.frameReceived;
        this.lastTimestamp = now;
        final long longValue = FlagRegistry.instance.reader.get(FlagKeys.hashTolerance);
        final long state = ou.getState();
        int i = 0;
        while (i < this.hashStrings.length) {
            // Hashes the first empty slot whose target lies within the tolerance of the view's
            // current state, then returns, so at most one hash is taken per snapshot.
            if (this.hashStrings[i] == null && longValue > Math.abs(state - this.hashTimes[i])) {
                final String[] hashStrings = this.hashStrings;
                final Bitmap bitmap = ou.getBitmap(8, 8);
                // One bit per pixel of an 8x8 thumbnail, set when the pixel is bright.
                long n2 = 0L;
                int n3 = 63;
                for (int j = 0; j < 8; ++j) {
                    for (int k = 0; k < 8; ++k) {
                        final int pixel = bitmap.getPixel(k, j);
                        // The channel sum ranges from 0 to 765. Bits fill from bit 63 downward in
                        // row order, so pixel (0,0) sets the top bit and pixel (7,7) sets bit 0.
                        if (Color.blue(pixel) + (Color.red(pixel) + Color.green(pixel)) > 128) {
                            n2 |= 1L << n3;
                        }
                        --n3;
                    }
                }
                hashStrings[i] = String.format(StringTable.StringDecoder.decode("", ""), n2);
                return;
            }
            else {
                ++i;
            }
        }
    }
}
