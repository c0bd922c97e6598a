/*
 * Collects asynchronous MediaCodec callbacks under one lock. It queues available input indices,
 * output indices with their BufferInfo, new output formats and the latest codec error. In
 * outputIndices, the value -2 marks a format change; the matching MediaFormat is taken from
 * formatQueue in the same order. reset empties all queues but keeps the last queued format as
 * pendingFormat. The next output buffer is then preceded again by a -2 marker and that format.
 */
package ads.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class CodecCallback extends MediaCodec.Callback {
    /**
     * Holds one BufferInfo per real output index, in arrival order.
     */
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfoQueue;
    public MediaCodec.CodecException codecError;
    public final ArrayDeque<MediaFormat> formatQueue;
    public Handler handler;
    public final IntDeque inputIndices;
    public final Object lock = new Object();
    public MediaFormat outputFormat;
    public final IntDeque outputIndices;
    public MediaFormat pendingFormat;
    public IllegalStateException pendingStateError;
    /**
     * isPending reports true while this count is above zero.
     */
    public long pendingTasks;
    public final HandlerThread thread;
    public boolean stopped;

    public CodecCallback(HandlerThread handlerThread) {
        this.thread = handlerThread;
        this.inputIndices = new IntDeque();
        this.outputIndices = new IntDeque();
        this.bufferInfoQueue = new ArrayDeque<>();
        this.formatQueue = new ArrayDeque<>();
    }

    public final void reset() {
        // Example: with formats A then B queued, B becomes pendingFormat so it is re-announced
        // after the reset.
        if (!this.formatQueue.isEmpty()) {
            this.pendingFormat = this.formatQueue.getLast();
        }
        // Both index deques are set back to empty by resetting read position, size and bitWidth
        // together.
        this.inputIndices.readIndex = 0;
        this.inputIndices.bitWidth = -1;
        this.inputIndices.size = 0;
        this.outputIndices.readIndex = 0;
        this.outputIndices.bitWidth = -1;
        this.outputIndices.size = 0;
        this.bufferInfoQueue.clear();
        this.formatQueue.clear();
        // The stored error is dropped, but pendingStateError is left as it is.
        this.codecError = null;
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        synchronized (this.lock) {
            this.codecError = codecException;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        synchronized (this.lock) {
            this.inputIndices.push(i);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this.lock) {
            // A remembered format is queued just before the first buffer that follows it.
            if (this.pendingFormat != null) {
                this.outputIndices.push(-2);
                this.formatQueue.add(this.pendingFormat);
                this.pendingFormat = null;
            }
            this.outputIndices.push(i);
            this.bufferInfoQueue.add(bufferInfo);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        synchronized (this.lock) {
            this.outputIndices.push(-2);
            this.formatQueue.add(mediaFormat);
            // A real format change replaces any remembered one, so that one is dropped.
            this.pendingFormat = null;
        }
    }

    public final void setError(IllegalStateException illegalStateException) {
        synchronized (this.lock) {
            this.pendingStateError = illegalStateException;
        }
    }

    public final boolean isPending() {
        return this.pendingTasks > 0 || this.stopped;
    }
}
