/*
 * Records a byte range of a stream without reading it. parse saves the reader and start position,
 * seeks past bytesToRead bytes, and keeps the position it reaches as the limit. The name is a
 * fixed decoded label, and setParent ignores its argument.
 */
package ads.core;

import ads.strings.StringDecoder;
import java.nio.ByteBuffer;

public final class ReadableChunk extends MessageStreamIterator implements DataSource2 {
    public final String label = StringDecoder.decode("", "");

    public ReadableChunk() {
        StringDecoder.decode("", "");
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public void parse(StreamSource streamSource, ByteBuffer byteBuffer, long bytesToRead, SignalMarker2 signalMarker2) {
        streamSource.position3();
        byteBuffer.remaining();
        byteBuffer.remaining();
        reader = streamSource;
        position = streamSource.position3();
        // Position and limit bracket the skipped bytes: starting at 100 with bytesToRead 40,
        // position is 100 and limit is whatever position3 reports after the seek, 140 if the seek
        // lands exactly.
        streamSource.seek(streamSource.position3() + bytesToRead);
        limit = streamSource.position3();
        this.source = signalMarker2;
    }

    @Override
    public void setParent(Marker4 marker4) {
    }
}
