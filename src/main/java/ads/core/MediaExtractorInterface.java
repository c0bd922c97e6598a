/*
 * Contract for a media extractor: attach an output, check input format with sniff, read step by
 * step, and seek.
 */
package ads.core;

import java.io.IOException;

public interface MediaExtractorInterface {
    void seek(long position, long timeUs);

    void setOutput(ExtractorPeriod output);

    boolean sniff(StreamReader2 input) throws IOException, InterruptedException;

    int read(StreamReader2 input, PositionHolder positionHolder) throws IOException, InterruptedException;
}
