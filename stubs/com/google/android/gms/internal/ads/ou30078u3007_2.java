// Stand-in for an obfuscated class of the ads SDK: the ad video player (played on the platform's
// MediaPlayer through ads.core.PlatformMediaPlayer), also the data-source factory and transfer listener of
// the player (made by ads.core.TextureVideoView). It holds the context, cache key, priority
// and options that cache-aware data sources are built with, the player (weakly) and the reporters,
// and counts what the sources report: transfers started, bytes moved, cache lookups and their time.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.JsonFlagsReader;

import java.lang.ref.WeakReference;

public class ou30078u3007_2 extends ads.core.PlatformMediaPlayer implements ads.core.TransferObserver<ads.core.ByteSource> {
    /** Number of factories made. */
    public static int 〇8o00〇;

    public final Context 〇oO00O;
    public final JsonFlagsReader O〇8O08OOo;
    public final WeakReference<Object> 〇80o;
    public String 〇OO〇〇〇0;
    public int 〇0oo0〇o;
    public ads.core.PlaybackListener2 O〇;
    /** Bytes moved. */
    public long 〇8〇〇00;
    public int transfers;
    public int cacheHits;
    public int cacheMisses;
    public long lookupMillis;

    public ou30078u3007_2(Context context, JsonFlagsReader options, Object player) {
        super(context);
        this.〇oO00O = context;
        this.O〇8O08OOo = options;
        this.〇80o = new WeakReference<>(player);
        synchronized (ou30078u3007_2.class) {
            〇8o00〇++;
        }
    }

    /** {@code bytes} more bytes moved. */
    public synchronized void O〇80808(int bytes) {
        〇8〇〇00 += bytes;
    }

    /** A source started a transfer of {@code range}. */
    public synchronized void O8O〇(Object source, Object range) {
        transfers++;
    }

    /** A cache lookup ended, found or not, after {@code millis}. */
    public synchronized void 〇o〇(boolean found, long millis) {
        if (found) {
            cacheHits++;
        } else {
            cacheMisses++;
        }
        lookupMillis += millis;
    }
}
