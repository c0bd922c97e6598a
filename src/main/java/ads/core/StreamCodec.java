/*
 * Only stores the encoder; callers write values through the public field.
 */
package ads.core;

/** Hands values to the writer it holds. */
public final class StreamCodec {
    /** The writer that takes the values. */
    public interface Encoder {
        void write(Object value);
    }

    public final Encoder encoder;

    public StreamCodec(Encoder encoder) {
        this.encoder = encoder;
    }
}
