/*
 * Mutable per-stream state: the output sink, int-keyed SpsData and PpsData tables, and flags, an
 * error code and timing fields, all starting at defaults with ready false.
 */
package ads.core;

import android.util.SparseArray;

public final class StreamState {
    public final TrackOutputSink output;
    public final SparseArray<SpsData> pendingRequests;
    public final SparseArray<PpsData> pendingResponses;
    public boolean ready;
    public boolean isClosed;
    public int errorCode;
    public long startTime;
    public long endTime;
    public long samplePosition;
    public long sampleTime;
    public StreamState(TrackOutputSink trackOutput) {
        output = trackOutput;
        pendingRequests = new SparseArray<>();
        pendingResponses = new SparseArray<>();
        new NalBitReader(new byte[128], 0, 0, 3);
        ready = false;
    }
}
