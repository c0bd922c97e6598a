/*
 * Runs a MediaCodec in asynchronous mode. configure starts the callback thread and registers a
 * callback on its looper that records free input and output buffer indices in arrival order and
 * keeps the latest error. It then configures the codec and starts the queueing thread. The
 * callback adds to the deques only while holding the session's lock. state moves from created
 * through configured to released, so release acts once.
 */
package ads.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * A {@link MediaCodec} run in asynchronous mode: its callbacks arrive on their own thread, and input
 * buffers are queued from a second thread.
 */
public final class CodecSession {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;
    public final boolean synchronizeCodecInteractions;
    /** 0 created, 1 configured, 2 released. */
    public int state;
    /** Input and output buffers the codec made available, in order, and the last error it reported. */
    public final java.util.ArrayDeque<Integer> inputBuffers = new java.util.ArrayDeque<>();
    public final java.util.ArrayDeque<Integer> outputBuffers = new java.util.ArrayDeque<>();
    /**
     * This field is written on the callback thread and read elsewhere, which is why it is
     * volatile; a later error replaces an earlier one.
     */
    public volatile MediaCodec.CodecException error;

    public CodecSession(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread,
            boolean synchronizeCodecInteractions) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
        this.synchronizeCodecInteractions = synchronizeCodecInteractions;
    }

    /** The name of a codec thread: {@code prefix} followed by the track type. */
    public static String createThreadName(int trackType, String prefix) {
        // For example, track type 2 with the prefix "Codec:" gives "Codec:2".
        return prefix + trackType;
    }

    /** Starts the callback thread and configures the codec to call back on it. */
    public static void configure(CodecSession session, MediaFormat format, Surface surface) {
        // The thread is started first, because getLooper yields a looper only for a started
        // thread.
        session.callbackThread.start();
        Handler handler = new Handler(session.callbackThread.getLooper());
        // The callback is set before configure, as asynchronous mode requires.
        session.codec.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                synchronized (session) {
                    session.inputBuffers.add(index);
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                synchronized (session) {
                    session.outputBuffers.add(index);
                }
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                session.error = e;
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                // buffers queued before the change stay queued: they hold output of the old format
            }
        }, handler);
        session.codec.configure(format, surface, null, 0);
        session.queueingThread.start();
        session.state = 1;
    }

    /** Releases the codec and ends both threads. */
    public void release() {
        // Calling release again after it has finished does nothing.
        if (state == 2) {
            return;
        }
        try {
            // The threads are quit only once configure has run; the finally still releases the
            // codec and sets state 2 even if quitting throws.
            if (state == 1) {
                queueingThread.quit();
                callbackThread.quit();
            }
        } finally {
            codec.release();
            state = 2;
        }
    }
}
