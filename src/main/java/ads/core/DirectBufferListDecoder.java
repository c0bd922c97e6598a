package ads.core;

import java.nio.ByteBuffer;
import java.util.List;

/** Reads protobuf wire data held in a list of (direct) buffers, copied into one array first. */
public final class DirectBufferListDecoder extends ArrayCodedInput {
    public DirectBufferListDecoder(List<ByteBuffer> buffers, int totalSize) {
        this(join(buffers, totalSize));
    }

    private DirectBufferListDecoder(byte[] bytes) {
        super(bytes, 0, bytes.length);
    }

    private static byte[] join(List<ByteBuffer> buffers, int totalSize) {
        byte[] bytes = new byte[totalSize];
        int offset = 0;
        for (ByteBuffer buffer : buffers) {
            int n = buffer.remaining();
            buffer.duplicate().get(bytes, offset, n);
            offset += n;
        }
        return bytes;
    }
}
