// Stand-in for an obfuscated class of the ads SDK: the metrics-reporting ad video player (played on the
// platform's MediaPlayer through ads.core.PlatformMediaPlayer), also the data-source factory of the
// player (made by ads.core.TextureVideoView when metrics are on). It holds the context,
// options and player that cache data sources are built with, the weak list of sources it made, and
// counts cache lookups and their time; as the sources' SessionCallback it counts transfers started
// and bytes moved.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.JsonFlagsReader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ou30078ou30070u3007O_2 extends ads.core.PlatformMediaPlayer implements ads.core.SessionCallback {
    /** Number of factories made. */
    public static int 〇8OOO;

    public final Context 〇oO00O;
    public final JsonFlagsReader OoO08o;
    public final Object player;
    public String O〇oO;
    public int 〇OO〇〇〇0;
    public final List<WeakReference<Object>> o〇0〇OoO = new ArrayList<>();
    public int cacheHits;
    public int cacheMisses;
    public long lookupMillis;
    /** Transfers started and bytes moved by the sources made. */
    public int transfers;
    public long bytesMoved;

    public ou30078ou30070u3007O_2(Context context, JsonFlagsReader options, Object player) {
        super(context);
        this.〇oO00O = context;
        this.OoO08o = options;
        this.player = player;
        synchronized (ou30078ou30070u3007O_2.class) {
            〇8OOO++;
        }
    }

    @Override
    public void onOpen(ads.core.UriDataSource source, ads.core.DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onClose(ads.core.UriDataSource source, ads.core.DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public synchronized void onReady(ads.core.UriDataSource source, ads.core.DataSpec dataSpec, boolean isNetwork) {
        transfers++;
    }

    @Override
    public synchronized void onError(ads.core.UriDataSource source, ads.core.DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        bytesMoved += bytesTransferred;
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
