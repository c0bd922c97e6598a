/*
 * The task writes one byte array to an output stream on whatever thread runs it, then always
 * closes the stream. Each task is therefore good for exactly one use of its stream.
 */
package ads.core;

import java.io.IOException;
import java.io.OutputStream;

/** Holder of the pipe writer that hands marshalled parcel bytes to the reading side of a pipe. */
public final class OverlayIntentHolder {
    /** Writes the bytes into the pipe's output stream, then closes it so the reader sees the end. */
    public static final class PipeTaskRunnable implements Runnable {
        public final OutputStream outputStream;
        public final byte[] bytes;

        public PipeTaskRunnable(OutputStream outputStream, byte[] bytes) {
            this.outputStream = outputStream;
            this.bytes = bytes;
        }

        @Override
        public final void run() {
            try {
                // A single write of the whole array. An IOException is swallowed because the
                // finally block still closes the stream.
                this.outputStream.write(this.bytes);
            } catch (IOException e) {
                // the reading side went away; nothing is left to hand over
            } finally {
                try {
                    // Closing in finally happens after success and failure alike. A failed close
                    // is ignored because nothing is left to do.
                    this.outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
