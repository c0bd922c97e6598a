package ads.core;

import java.io.IOException;

public interface MediaExtractorInterface {
    void seek(long position, long timeUs);

    void setOutput(ExtractorPeriod output);

    boolean sniff(StreamInput input) throws IOException, InterruptedException;

    int read(StreamInput input, PositionHolder positionHolder) throws IOException, InterruptedException;
}
