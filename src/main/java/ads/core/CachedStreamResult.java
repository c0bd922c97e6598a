/*
 * Immutable record of one cache read, fixed in the constructor; the constructor order is stream,
 * two flags, length, then the third flag.
 */
package ads.core;

import java.io.InputStream;

/** A response read from the ad cache: its stream, the cache lookup's flags and the data's length. */
public final class CachedStreamResult {
    public final InputStream stream;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long length;
    public final boolean thirdFlag;

    public CachedStreamResult(InputStream stream, boolean firstFlag, boolean secondFlag, long length, boolean thirdFlag) {
        this.stream = stream;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.length = length;
        this.thirdFlag = thirdFlag;
    }
}
