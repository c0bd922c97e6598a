package ads.core;

import ads.media.TransactionLog;

/** A packet-id payload reader that feeds its own track (see PesReader). */
public interface ElementaryStreamReader extends Payload {
    void init(MonotonicClock timestampAdjuster, ExtractorOutput output, TransactionLog idGenerator);

    void reset();

    @Override
    default void seek() {
        reset();
    }
}
