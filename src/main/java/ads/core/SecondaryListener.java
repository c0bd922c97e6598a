package ads.core;

/** Hears of the video renderer's decoder and of the frames it shows. */
public interface SecondaryListener {
    /** A decoder named {@code decoderName} was set up for the video track. */
    void onVideoDecoderInitialized(String decoderName);

    /** The decoded frames are {@code width} by {@code height} pixels. */
    void onVideoSizeChanged(int width, int height);
}
