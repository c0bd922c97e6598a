package ads.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * A byte range of a file channel that feeds message digests by memory-mapping part of that range
 * read-only.
 */
public final class FileRegion implements DigestableRegion {
    public final FileChannel channel;
    public final long length;
    public final long offset;

    public FileRegion(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final void updateDigest(MessageDigest[] messageDigests, long offset, int length) throws IOException {
        // The offset argument is relative to the region, so a region at offset 4096 with offset
        // 100 and length 50 maps file bytes 4196 to 4245.
        MappedByteBuffer map = this.channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, this.offset + offset, length);
        map.load();
        for (MessageDigest digest : messageDigests) {
            ((Buffer) map).position(0);
            digest.update(map);
        }
    }
}
