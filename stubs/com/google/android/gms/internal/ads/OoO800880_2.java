// Stand-in for an obfuscated class of the ads SDK: the loader of a full-screen ad. It holds the state of
// its load (〇o0〇o0: the listener told of the load's end, and the play time recovered for the ad),
// the host whose executor runs its callbacks (〇Ooo) and the collector that reports its load sessions (〇oO).
package com.google.android.gms.internal.ads;

import ads.core.AsyncTaskHost;
import ads.core.SignalCollector2;
import ads.core.ParcelableInfo;

public class OoO800880_2 {
    /** The listener of a load, told of its failure or of its completion. */
    public interface LoadListener {
        void 〇o0〇o0(ParcelableInfo error);

        void onComplete();
    }

    /** The state of a load. */
    public static class LoadState {
        public LoadListener 〇O8;
        public long recoveredDuration;

        /** Tells the listener that the load failed with {@code error}. */
        public void onResult(ParcelableInfo error) {
            〇O8.〇o0〇o0(error);
        }
    }

    public final LoadState 〇o0〇o0 = new LoadState();
    public final AsyncTaskHost 〇Ooo;
    public final SignalCollector2 〇oO;

    public OoO800880_2(AsyncTaskHost host, SignalCollector2 reporter, LoadListener listener) {
        this.〇Ooo = host;
        this.〇oO = reporter;
        this.〇o0〇o0.〇O8 = listener;
    }
}
