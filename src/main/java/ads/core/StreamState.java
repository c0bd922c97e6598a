package ads.core;

import android.util.SparseArray;

import app.parser.PendingResponse;

public final class StreamState {
    public final TrackOutputSink config;
    public final SparseArray<PendingRequest> pendingRequests;
    public final SparseArray<PendingResponse> pendingResponses;
    public boolean ready;
    public boolean isClosed;
    public int errorCode;
    public long startTime;
    public long endTime;
    public long bytesRead;
    public long totalBytes;
    public StreamState(TrackOutputSink trackOutput) {
        config = trackOutput;
        pendingRequests = new SparseArray<>();
        pendingResponses = new SparseArray<>();
        new BitReader(new byte[128], 0, 0, 3);
        ready = false;
    }
}
