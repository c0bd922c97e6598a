/*
 * BufferSource that skips its data by moving each ready buffer's position to the limit; for
 * example, position 4 with 6 remaining becomes 10.
 */
package ads.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkippingBox extends BufferSource {
    public SkippingBox(final String s) {
        super(s);
    }

    @Override
    public final void onBufferReady(final ByteBuffer buf) {
        final int position = buf.position();
        ((Buffer) buf).position(buf.remaining() + position);
    }
}
