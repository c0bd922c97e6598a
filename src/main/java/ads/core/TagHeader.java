/*
 * Immutable value object: all three fields are final and set once by the constructor, with no
 * checks on the values.
 */
package ads.core;

/** The header of an ID3 tag: its version, whether its frames are unsynchronized and their total size. */
public final class TagHeader {
    public final int majorVersion;
    public final boolean isUnsynchronized;
    public final int framesSize;

    public TagHeader(int majorVersion, boolean isUnsynchronized, int framesSize) {
        this.majorVersion = majorVersion;
        this.isUnsynchronized = isUnsynchronized;
        this.framesSize = framesSize;
    }
}
