/*
 * Sends a ParcelFileDescriptor across a Parcel, building one from a wrapped Parcelable when none
 * is set. When fileDescriptor is null, writeToParcel marshals parcelable into bytes and opens a
 * pipe. It passes the write end and the bytes to a task on the default executor and keeps the read
 * end as fileDescriptor. It then writes that descriptor as field 2 inside a header block.
 */
package ads.core;

import app.parcel2.ParcelWriter;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;

import java.io.IOException;
import app.util3.AppLog;

public final class ParcelableDescriptor extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableDescriptor> CREATOR = new ParcelFdCreator();
    public ParcelFileDescriptor fileDescriptor;
    public Parcelable parcelable;
    public boolean ownsPipe;

    /**
     * Leaves parcelable null, so writeToParcel sends this descriptor as given and never takes the
     * pipe branch.
     */
    public ParcelableDescriptor(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
        this.parcelable = null;
        this.ownsPipe = true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.fileDescriptor == null) {
            // Marshals the wrapped parcelable and hands the bytes over through a pipe.
            Parcel obtain = Parcel.obtain();
            byte[] bytes;
            try {
                this.parcelable.writeToParcel(obtain, 0);
                bytes = obtain.marshall();
            } finally {
                // Recycling in finally returns the pooled Parcel even when the wrapped
                // writeToParcel throws.
                obtain.recycle();
            }
            ParcelFileDescriptor parcelFileDescriptor = null;
            ParcelFileDescriptor.AutoCloseOutputStream outputStream = null;
            try {
                ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
                // Index 1 of createPipe is the write end and index 0 the read end; only the read
                // end goes into the parcel.
                ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
                outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor2);
                AdExecutorService executor = AdExecutors.defaultExecutor;
                OverlayIntentHolder.PipeTaskRunnable pipeTaskRunnable = new OverlayIntentHolder.PipeTaskRunnable(outputStream, bytes);
                executor.execute(pipeTaskRunnable);
                // Assigned only after the task is queued, so on an IOException the local stays
                // null.
                parcelFileDescriptor = createPipe[0];
            } catch (IOException e) {
                AppLog.errorThrowable(StringTable.StringDecoder.decode("", ""), e);
                com.google.android.gms.internal.ads.OO0O_2 cacheProvider = ads.webview.SignalServices.instance.cacheProvider;
                String message = StringTable.StringDecoder.decode("", "");
                com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(cacheProvider.〇oO, cacheProvider.Oo0).O8〇oO8〇88(e, message);
                // The stream is non-null only if the pipe was created, so this closes the write
                // end that the failed path would otherwise keep open.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
            // Caching the read end means a later write reuses it without marshalling again; after
            // a failure null is stored, so the next call retries.
            this.fileDescriptor = parcelFileDescriptor;
        }
        // writeHeader returns a position that finishHeader needs to close the block, so both calls
        // must wrap the field writes.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.fileDescriptor, i, false);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
