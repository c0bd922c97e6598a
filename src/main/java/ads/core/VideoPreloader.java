/*
 * Preloads a video into a cache through a MediaPlayerBase and reports progress, completion and
 * failures. o8o0 blocks, polling the player under this object's monitor until the download ends,
 * enough is buffered, it is canceled or it times out. o〇0〇8o〇 instead records a start time and
 * posts a task, returning at once. 〇00oOOo sets canceled and calls notify() under the same
 * monitor, waking a waiting o8o0. Failures from either start path stop the player and go out
 * through OO〇8 with a reason and a formatted error.
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import app.util3.AppLog;

@TargetApi(16)
public final class VideoPreloader extends com.google.android.gms.internal.ads.OOu3007800Oo8_2 implements PlaybackListener2 {

    /**
     * Created once in the constructor and used by every other method, so it must not be null.
     */
    public MediaPlayerBase player;
    public long startTime;
    /**
     * Reset to -1 by o〇0〇8o〇 so the first observed byte count differs from it.
     */
    public long lastBytesTransferred;
    /**
     * Read under the monitor in the polling loop; once true, o8o0 returns success.
     */
    public boolean completed;
    /**
     * Set by 〇00oOOo under the monitor; the polling loop turns it into an IOException.
     */
    public boolean canceled;
    public PreloadListener preloadListener;
    public String url;

    public VideoPreloader(MediaPlayerControl mediaPlayerControl, JsonFlagsReader ads_corePreloadFlags) {
        super(mediaPlayerControl);
        Context context = mediaPlayerControl.getContext();
        // sendMetrics picks which player implementation is built; both get the same context, flags
        // and control.
        if (ads_corePreloadFlags.sendMetrics) {
            this.player = new com.google.android.gms.internal.ads.ou30078ou30070u3007O_2(context, ads_corePreloadFlags, 〇oO00O.get());
        } else {
            this.player = new com.google.android.gms.internal.ads.ou30078u3007_2(context, ads_corePreloadFlags, 〇oO00O.get());
        }
        this.player.addListener(this);
    }

    /**
     * Builds the listener and report key as a fixed prefix plus the hex hash of the URL; the
     * builder is sized exactly to the two parts.
     */
    public static final String cacheKey(String str) {
        String hash = String.valueOf(AdDeviceUtils.hashToHex(str));

        String prefix = StringTable.StringDecoder.decode("", "");
        StringBuilder builder = new StringBuilder(prefix.length() + hash.length());
        builder.append(prefix).append(hash);
        return builder.toString();
    }

    /**
     * Joins reason, class name and message with two separators. String.valueOf makes a null
     * canonical name or message count as "null" in the capacity, matching what append writes.
     */
    public static String formatError(String reason, Exception e) {
        String canonicalName = e.getClass().getCanonicalName();
        String message = e.getMessage();
        int nameLength = String.valueOf(canonicalName).length();
        int messageLength = String.valueOf(message).length();
        return new StringBuilder(reason.length() + 2 + nameLength + messageLength).append(reason)
                .append(StringTable.StringDecoder.decode("", "")).append(canonicalName)
                .append(StringTable.StringDecoder.decode("", "")).append(message).toString();
    }

    @Override
    public final void O8〇oO8〇88() {
        MediaPlayerBase player = this.player;
        if (player != null) {
            player.addListener(null);
            this.player.stop();
        }
    }

    /**
     * Returns true on success and false after reporting any failure; it never rethrows.
     * failureReason starts at a default value and is overwritten before each known throw, so the
     * catch block reports the right cause.
     */
    @Override
    public final boolean o8o0(String str, String[] strArr) {
        this.url = str;
        String key = cacheKey(str);
        String failureReason = StringTable.StringDecoder.decode("", "");
        try {
            Uri[] uriArr = new Uri[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                Uri parse = Uri.parse(strArr[i]);
                uriArr[i] = parse;
            }
            this.player.setDataSource(uriArr, 〇O8O00oo〇);
            MediaPlayerControl mediaPlayerControl = 〇oO00O.get();
            if (mediaPlayerControl != null) {
                // Registers this object under the hashed key so the control can reach it by URL.
                mediaPlayerControl.addListener(key, this);
            }
            // elapsedRealtime is read from currentTimeMillis on the same clock that the loop
            // compares against.
            app.util5.Clock clock = ads.webview.SignalServices.instance.buildInfo;
            long elapsedRealtime = clock.currentTimeMillis();
            FlagProvider flagProvider = FlagProvider.instance;
            long pollIntervalMs = flagProvider.flagValues.get(ConfigFlags.precachePollIntervalMs).longValue();
            // The flag is in seconds; a value of 30 gives a 30000 ms limit.
            long timeoutMs = flagProvider.flagValues.get(ConfigFlags.precacheTimeoutSeconds).longValue() * 1000L;
            int minBufferedDuration = flagProvider.flagValues.get(ConfigFlags.precacheMinBufferedDuration).intValue();
            boolean detailedProgress = flagProvider.flagValues.get(ConfigFlags.precacheDetailedProgress).booleanValue();
            // Starting at -1 means the first downloaded count, even 0, is reported once.
            long lastBytes = -1L;
            // Polls the player until the download completes, enough is buffered, it fails or times out.
            while (true) {
                // The loop runs under the monitor so canceled and completed are read consistently
                // with 〇00oOOo, and wait() can release it.
                synchronized (this) {
                    if (clock.currentTimeMillis() - elapsedRealtime > timeoutMs) {
                        failureReason = StringTable.StringDecoder.decode("", "");
                        throw new IOException(new StringBuilder(47).append(StringTable.StringDecoder.decode("", "")).append(timeoutMs).append(StringTable.StringDecoder.decode("", "")).toString());
                    }
                    if (this.canceled) {
                        failureReason = StringTable.StringDecoder.decode("", "");
                        throw new IOException(StringTable.StringDecoder.decode("", ""));
                    }
                    if (this.completed) {
                        return true;
                    }
                    // A player that is not playing ends the preload with an IOException instead of
                    // waiting for the timeout.
                    if (this.player.isPlaying()) {
                        // Despite their names, playbackPosition holds getTotalBytes() and
                        // totalBytes holds getDownloadedBytes().
                        long playbackPosition = this.player.getTotalBytes();
                        if (playbackPosition > 0) {
                            long totalBytes = this.player.getDownloadedBytes();
                            // Progress goes out only when the downloaded count changes, so an idle
                            // download does not repeat it every poll.
                            if (totalBytes != lastBytes) {
                                boolean hasBytes = totalBytes > 0;
                                // Without detailed progress, bitrate, position and buffered
                                // position are sent as -1.
                                long bitrate = detailedProgress ? this.player.getBitrate() : -1L;
                                Oo(str, key, totalBytes, playbackPosition, hasBytes, bitrate,
                                        detailedProgress ? this.player.getCurrentPosition() : -1L,
                                        detailedProgress ? this.player.getBufferedPosition() : -1L,
                                        MediaPlayerBase.getActiveCount(), MediaPlayerBase.getInstanceCount());
                                lastBytes = totalBytes;
                            }
                            // With a total of 1000 and 1000 downloaded, completion is reported
                            // with size 1000 and the call returns true.
                            if (totalBytes >= playbackPosition) {
                                O〇80Oo0O(str, key, (int) playbackPosition);
                                return true;
                            }
                            // Returns early once buffered duration reaches the flag minimum, but
                            // only if some bytes have arrived.
                            if (this.player.getBufferedDuration() >= ((long) minBufferedDuration) && totalBytes > 0) {
                                return true;
                            }
                        }
                        try {
                            // wait() releases the monitor, so 〇00oOOo can set canceled and
                            // notify() to end the wait early.
                            wait(pollIntervalMs);
                        } catch (InterruptedException interrupted) {
                            failureReason = StringTable.StringDecoder.decode("", "");
                            throw new IOException(StringTable.StringDecoder.decode("", ""));
                        }
                    } else {
                        failureReason = StringTable.StringDecoder.decode("", "");
                        throw new IOException(StringTable.StringDecoder.decode("", ""));
                    }
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
            AppLog.warn(new StringBuilder(String.valueOf(str).length() + 34 + String.valueOf(message).length()).append(StringTable.StringDecoder.decode("", "")).append(str).append(StringTable.StringDecoder.decode("", "")).append(message).toString());
            ads.webview.SignalServices.instance.cacheProvider.Oo0(e, StringTable.StringDecoder.decode("", ""));
            // Stops the player before the failure report so playback does not go on after a failed
            // preload.
            O8〇oO8〇88();
            OO〇8(str, key, failureReason, formatError(failureReason, e));
            return false;
        }
    }

    @Override
    public final boolean 〇oO00O(String str) {
        // Single-URL form: the URL is both the report key source and the only data source.
        return o8o0(str, new String[]{str});
    }

    @Override
    public final boolean o〇0〇8o〇(String str, String[] strArr, PreloadListener preloaderListener) {
        this.url = str;
        this.preloadListener = preloaderListener;
        String key = cacheKey(str);
        try {
            Uri[] uriArr = new Uri[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                Uri parse = Uri.parse(strArr[i]);
                uriArr[i] = parse;
            }
            this.player.setDataSource(uriArr, 〇O8O00oo〇);
            MediaPlayerControl mediaPlayerControl = 〇oO00O.get();
            if (mediaPlayerControl != null) {
                mediaPlayerControl.addListener(key, this);
            }
            // Start time and the -1 marker are set before the task is posted, so it sees fresh
            // values.
            this.startTime = ads.webview.SignalServices.instance.buildInfo.currentTimeMillis();
            this.lastBytesTransferred = -1L;
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.postDelayed(new ads.overlay.TaskRunnable(this), 0L);
            return true;
        } catch (Exception e) {
            String message = e.getMessage();
            AppLog.warn(new StringBuilder(String.valueOf(str).length() + 34 + String.valueOf(message).length()).append(StringTable.StringDecoder.decode("", "")).append(str).append(StringTable.StringDecoder.decode("", "")).append(message).toString());
            ads.webview.SignalServices.instance.cacheProvider.Oo0(e, StringTable.StringDecoder.decode("", ""));
            O8〇oO8〇88();
            OO〇8(str, key, StringTable.StringDecoder.decode("", ""), formatError(StringTable.StringDecoder.decode("", ""), e));
            return false;
        }
    }

    @Override
    public final void 〇00oOOo() {
        // canceled and notify() are done under the monitor so a waiting o8o0 wakes and sees the
        // flag at once.
        synchronized (this) {
            this.canceled = true;
            notify();
            O8〇oO8〇88();
        }
        // Reporting happens outside the lock and only if a preload was started, since url is set
        // only by the start methods.
        String str = url;
        if (str != null) {
            String key = cacheKey(str);
            OO〇8(url, key, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void onStateChanged(int i) {
    }

    @Override
    public final void onSourceError(String str, Exception exc) {
        AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), exc);
        ads.webview.SignalServices.instance.cacheProvider.Oo0(exc, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onLoadError(String str, Exception exc) {
        AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), exc);
        ads.webview.SignalServices.instance.cacheProvider.Oo0(exc, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void setAudioSessionId(int i) {
        this.player.setAudioSessionId(i);
    }

    @Override
    public final void setAudioStreamType(int i) {
        this.player.setAudioStreamType(i);
    }

    @Override
    public final void setBufferSize(int i) {
        this.player.setBufferSize(i);
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
    }

    /**
     * Passes the buffer duration straight to the player.
     */
    public final void 〇O8O00oo〇(int i) {
        this.player.setBufferDuration(i);
    }

    public final void logInfo() {
        AppLog.warn(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void notifyCacheStatus(boolean cached, long bytes) {
        MediaPlayerControl mediaPlayerControl = 〇oO00O.get();
        if (mediaPlayerControl != null) {
            AdExecutorService executor = AdExecutors.notifyExecutor;
            NotifyRunnable notifyRunnable = new NotifyRunnable(mediaPlayerControl, cached, bytes);
            executor.execute(notifyRunnable);
        }
    }
}
