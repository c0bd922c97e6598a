package ads.core;

/** Speed settings of playback, handed to listeners by {@link ActionHolder}. */
public final class ImpressionInfo {
}
