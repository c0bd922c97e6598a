/*
 * Holds the state one load shares with the thread that runs it: where to read, where to resume
 * after a seek, and progress flags. Subclasses implement load, and cancelLoad only raises a flag.
 */
package ads.core;

import java.io.IOException;

/**
 * One load that a LoadTask runs on the loader's thread: it reads its data spec through its data
 * source from the start position; the position holder keeps where reading goes on after a seek.
 */
public abstract class LoadJob {
    public ForwardingDataSource dataSource;
    public DataSpec dataSpec;
    public final PositionHolder positionHolder = new PositionHolder();
    public long startPosition;
    /** Set when the extractor has to seek to the holder's position before reading on. */
    public boolean seekPending;
    /** Set once data has been read. */
    public boolean dataSeen;
    /**
     * Volatile so that a write from cancelLoad on any thread is seen by the thread inside load.
     */
    public volatile boolean loadCanceled;

    /** Runs the load; returns when done or cancelled. */
    public abstract void load() throws IOException, InterruptedException;

    /** Asks the running load to stop. */
    public void cancelLoad() {
        // Only sets the flag. The load stops once a subclass's load checks it, so a load that
        // never checks runs to its end.
        this.loadCanceled = true;
    }
}
