// Stand-in for an obfuscated class of the ads SDK: the progressive media period of the SDK's video
// player (built by ads.core.TimelineMediaSource). It keeps the period's state that the loader tasks
// and sample streams read and write: sample queues, duration, track / seek info, loading flags, the
// handler with its pending-maybe-finish runnable, and the load listener callbacks.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import ads.core.SampleQueue;
import ads.core.TaskExecutor;

public class u3007u3007Oo0Ou30078o_2 implements ads.core.EmptyMarker, ads.core.LoadListener {
    /** Defaults shared by all periods. */
    public static final Object O800〇008O = new Object();

    public final Object uri;
    public final Object dataSource;
    public final ads.core.MediationAdapterHolder 〇O〇;
    public final Object defaults;
    public final Object registry;
    public final Object errorHandler;
    public final Object o8o0;
    public final Object owner;
    public final Object allocator;
    public final int checkIntervalBytes;

    /** Handler of the playback thread. */
    public final Handler O〇 = new Handler(Looper.getMainLooper());
    /** Runs when the period may be prepared. */
    public final Runnable 〇o8OOoO0 = this::o8o0;
    public TaskExecutor O〇8O08OOo;
    public SampleQueue[] O〇oO = new SampleQueue[0];
    /** The media source told of the period's duration and seekability (the owner). */
    public final ads.core.TimelineMediaSource OoO08o;
    public Object 〇8OOO;
    public Object 〇8〇〇00;
    public long 〇8o00〇 = -9223372036854775807L;
    public long 〇o0 = -1L;
    public long 〇〇O8〇0〇;
    public int 〇o〇;
    public int 〇88O8008〇;
    public boolean Oo〇;
    public boolean O8〇;
    public boolean O0o〇〇;
    public boolean Oo8;
    public boolean O8O〇;
    public boolean O〇80808;
    public Object O8;
    private int prepared;
    private int loadsCompleted;
    private int loadsCanceled;
    private int loadErrors;

    public u3007u3007Oo0Ou30078o_2(Object uri, Object dataSource, ads.core.MediationAdapterHolder adapterHolder, Object defaults, Object registry, Object errorHandler, Object dispatcher, Object owner, Object allocator, int checkIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.〇O〇 = adapterHolder;
        this.defaults = defaults;
        this.registry = registry;
        this.errorHandler = errorHandler;
        this.o8o0 = dispatcher;
        this.owner = owner;
        this.OoO08o = (ads.core.TimelineMediaSource) owner;
        this.allocator = allocator;
        this.checkIntervalBytes = checkIntervalBytes;
    }

    /** Prepares the period once its tracks are known. */
    public void o8o0() {
        if (O0o〇〇 || Oo〇) {
            return;
        }
        Oo〇 = true;
        prepared++;
    }

    /** True while a seek is pending. */
    public boolean O〇() {
        return 〇〇O8〇0〇 != -9223372036854775807L && 〇〇O8〇0〇 != 0L;
    }

    /** Samples queued over all tracks. */
    public int 〇00oOOo() {
        int count = 0;
        for (SampleQueue queue : O〇oO) {
            if (queue != null) {
                count++;
            }
        }
        return count;
    }

    /** A load finished. */
    public void 〇O8O00oo〇(Object loadable) {
        loadsCompleted++;
    }

    /** A load ended, canceled or not. */
    public void Oo0(Object loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        loadsCanceled++;
    }

    /** A load failed; hands back how to go on. */
    public Object 〇o〇0O〇0O(Object loadable, long elapsedRealtimeMs, long loadDurationMs) {
        loadErrors++;
        return null;
    }

    /** Continues loading. */
    public void 〇oO() {
        O〇80808 = false;
    }

    /** A track's stream was read. */
    public void o〇0〇8o〇(int track) {
        〇o〇 = Math.max(〇o〇, track);
    }

    /** A track's stream needs more data. */
    public void OoO08o(int track) {
        O〇80808 = false;
    }
}
