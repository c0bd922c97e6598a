package codec;

/** The codec that report bytes are written with (an {@link app.codec2.InterleaveHelper} keeps the shared one). */
public final class ByteCodec {
}
