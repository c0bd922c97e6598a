/*
 * Callbacks for stream start and end, format setup, queued samples, and parsing buffered bytes,
 * which may throw ParserException2.
 */
package ads.core;

import ads.media.TransactionLog;

public interface ChannelCallbacks {
    void onBufferReady(ByteReader byteReader) throws ParserException2;

    void onFormatRead(ExtractorOutput extractorOutput, TransactionLog transactionLog);

    void onSampleQueued(long j, int i);

    void onStreamEnd();

    void onStreamStart();
}
