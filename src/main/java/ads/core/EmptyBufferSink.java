/*
 * A buffer source whose onBufferReady ignores every buffer it receives and leaves that buffer
 * untouched.
 */
package ads.core;

import java.nio.ByteBuffer;

public final class EmptyBufferSink extends BufferSource {
    public EmptyBufferSink() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onBufferReady(ByteBuffer byteBuffer) {
    }
}
