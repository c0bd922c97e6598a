/*
 * Reads media from a URI through a byte source and feeds it to an extractor, resuming from the
 * saved position on each pass. load opens the source at positionHolder.position, wraps it in a
 * buffered reader, and reads until the extractor returns nonzero or the task is cancelled. Before
 * each read it waits on loadControl. After every continueLoadingCheckInterval bytes of progress it
 * clears the latch and posts owner.updateRunnable, so the owner must signal the latch again before
 * reading goes on.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class MediaDownloadTask extends LoadJob {
    public final ExtractorPeriod owner;
    public final Uri uri;
    public final ByteSource dataSource;
    public final com.google.android.gms.internal.ads.Ou30070880_2 extractorFactory;
    public final FlagLatch loadControl;
    public final PositionHolder positionHolder;
    /**
     * Volatile so that a cancelLoad call from another thread is seen by both loading loops.
     */
    public volatile boolean cancelled;
    public boolean firstLoad;
    public long contentLength;
    public long durationUs;

    public MediaDownloadTask(ExtractorPeriod owner, Uri uri, ByteSource dataSource, com.google.android.gms.internal.ads.Ou30070880_2 extractorFactory, FlagLatch loadControl) {
        this.owner = owner;
        this.uri = Objects.requireNonNull(uri);
        this.dataSource = Objects.requireNonNull(dataSource);
        this.extractorFactory = Objects.requireNonNull(extractorFactory);
        this.loadControl = loadControl;
        positionHolder = new PositionHolder(1);
        firstLoad = true;
        // -1 marks an unknown content length.
        contentLength = -1L;
    }

    @Override
    public final void cancelLoad() {
        super.cancelLoad();
        cancelled = true;
    }

    @Override
    public final void load() throws IOException, InterruptedException {
        while (!cancelled) {
            int result = 0;
            BufferedStreamReader streamInput = null;
            try {
                long position = positionHolder.position;
                long length = dataSource.open(new UriRange(uri, null, position, position, -1L));
                contentLength = length;
                // Turns the remaining length into an absolute end offset: opening at 500 with 1000
                // bytes left gives 1500, while an unknown length stays -1.
                if (length != -1L) contentLength += position;
                streamInput = new BufferedStreamReader(dataSource, position, contentLength);
                MediaExtractorInterface mediaExtractorInterface = extractorFactory.〇Ooo(streamInput, dataSource.getUri());
                // Only the first pass seeks the extractor to the start position and durationUs;
                // later passes pick up from the position saved by the previous one.
                if (firstLoad) {
                    mediaExtractorInterface.seek(position, durationUs);
                    firstLoad = false;
                }
                while (result == 0 && !cancelled) {
                    // Block until the load control allows loading to go on
                    synchronized (loadControl) {
                        while (!loadControl.signaled) {
                            loadControl.wait();
                        }
                    }
                    result = mediaExtractorInterface.read(streamInput, positionHolder);
                    long newPosition = streamInput.position;
                    // Compares against the last reported offset, so each report happens at most
                    // once per interval of progress.
                    if (newPosition > position + owner.continueLoadingCheckInterval) {
                        position = newPosition;
                        synchronized (loadControl) {
                            loadControl.signaled = false;
                        }
                        owner.handler.post(owner.updateRunnable);
                    }
                }
            } finally {
                // Result 1 keeps the position set by the extractor and restarts the loop
                if (result == 1) {
                    result = 0;
                } else if (streamInput != null) {
                    // Saves the reader's offset so the next pass reopens the source there; result
                    // 1 instead keeps whatever position the extractor wrote into positionHolder.
                    positionHolder.position = streamInput.position;
                }
                ByteSource dataSource = this.dataSource;
                int version = BuildInfo2.version;
                if (dataSource != null) {
                    try {
                        dataSource.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // Any result other than 0 ends the load, while 0, including a reset 1, starts another
            // pass unless the task was cancelled.
            if (result != 0) {
                return;
            }
        }
    }
}
