/*
 * Exception value that carries, besides the message and cause handed to SetException, the error's
 * type and code. For renderer failures it also records which renderer failed, the format it failed
 * on and how well it supported that format. Every field is set once in the constructor and read
 * directly by whoever catches the exception.
 */
package ads.core;

/** An error of playback; for a renderer error it names the renderer and the format it failed on. */
public final class PlaybackException extends SetException {
    /** 0 a source error, 1 a renderer error, 2 an unexpected error. */
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final SampleFormat rendererFormat;
    /** How far the renderer supports {@link #rendererFormat} (4 fully). */
    public final int rendererFormatSupport;
    /** Whether playback may go on after the renderer is reset. */
    public final boolean isRecoverable;

    public PlaybackException(int type, Throwable cause, String message, int errorCode, String rendererName,
            int rendererIndex, SampleFormat rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        super(message, cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
