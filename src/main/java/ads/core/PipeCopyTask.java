/*
 * Pumps the input into the pipe's write end in 8 KB chunks on whichever thread runs it.
 */
package ads.core;

import android.os.ParcelFileDescriptor;

import app.strings.XorCodec;
import app.util3.AppLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a stream into the write end of a pipe, closing both when done, so the read end can hand it on. */
public final class PipeCopyTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor writeEnd;

    public PipeCopyTask(InputStream input, ParcelFileDescriptor writeEnd) {
        this.input = input;
        this.writeEnd = writeEnd;
    }

    @Override
    public void run() {
        // Try-with-resources closes both streams even on failure; closing the
        // AutoCloseOutputStream also closes the descriptor, which the read end sees as the end of
        // data.
        try (InputStream in = input;
             OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(writeEnd)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A copy error is only logged; the reader then sees the data cut short.
            AppLog.warnThrowable(XorCodec.decode("", ""), e);
        }
    }
}
