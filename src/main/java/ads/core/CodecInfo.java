/*
 * Holds one immutable decoder name and nothing else.
 */
package ads.core;

/** A media codec of the device, named as {@link android.media.MediaCodec#createByCodecName} takes it. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
