/*
 * Holds one sample's format, size and offset, which are fixed when it is built.
 */
package ads.core;

public final class SampleInfo {

    public final int size;

    public final long offset;

    public final SampleFormat format;

    public SampleInfo(SampleFormat format, int size, long offset) {
        this.format = format;
        this.size = size;
        this.offset = offset;
    }

}
