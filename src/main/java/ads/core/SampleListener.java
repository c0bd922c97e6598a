/*
 * Two void calls: startSource receives the clock, extractor output and transaction log together,
 * and onSampleRead receives one ByteReader per read.
 */
package ads.core;

import ads.media.TransactionLog;

/** Reads the sections of one stream: it is started with the stream's clock and output, then fed its data. */
public interface SampleListener {
    void startSource(MonotonicClock clock, ExtractorOutput extractorOutput, TransactionLog transactionLog);

    void onSampleRead(ByteReader data);
}
