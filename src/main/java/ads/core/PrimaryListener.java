package ads.core;

/** Hears of the audio renderer's decoder and of the audio it plays. */
public interface PrimaryListener {
    /** A decoder named {@code decoderName} was set up for the audio track. */
    void onAudioDecoderInitialized(String decoderName);
}
