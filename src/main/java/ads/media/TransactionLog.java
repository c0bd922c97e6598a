/*
 * generateNewId must run, directly or through nextId or begin, before any id is read. Every reader
 * and checker goes through checkInitialized, which throws until then.
 */
package ads.media;

/**
 * Hands out the track ids of a stream's elementary streams: the first id, then steps of a fixed
 * increment, each with a format id made of the program number and the track id.
 */
public final class TransactionLog {
    public static final int UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int increment;
    /**
     * Starts as UNSET, which is the only signal that no id has been handed out yet.
     */
    public int trackId = UNSET;
    public String formatId;

    public TransactionLog(int programNumber, int firstTrackId, int increment) {
        // A programNumber of UNSET gives an empty prefix, so format ids are bare track numbers;
        // program 2 gives the prefix "2/".
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    /** Moves on to the next track id. */
    public void generateNewId() {
        // The first call yields firstTrackId and later calls add increment. For example, first 1,
        // increment 2 and program 2 give ids 1, 3, 5 and format ids "2/1", "2/3", "2/5".
        trackId = trackId == UNSET ? firstTrackId : trackId + increment;
        formatId = prefix + trackId;
    }

    public void nextId() {
        generateNewId();
    }

    public void begin() {
        generateNewId();
    }

    /** Fails when no id has been handed out yet. */
    public void checkInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before the track id is read");
        }
    }

    public void verifyReady() {
        checkInitialized();
    }

    public void commit() {
        checkInitialized();
    }

    public String getFormatId() {
        // This throws IllegalStateException if no id has been handed out; otherwise it returns the
        // format id of the latest call.
        checkInitialized();
        return formatId;
    }

    public String currentFormatId() {
        return getFormatId();
    }

    public void end() {
        checkInitialized();
    }

    public String readId() {
        return getFormatId();
    }
}
