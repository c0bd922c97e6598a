/*
 * Adapts an Extractor to MediaExtractorInterface: seek, sniff and read pass straight through,
 * while setOutput initializes the extractor with an output that forwards to the ExtractorPeriod.
 */
package ads.core;

import java.io.IOException;

/**
 * Runs an {@link Extractor} as the extractor of an {@link ExtractorPeriod}: its tracks are the period's
 * sample queues and its seek map becomes the period's.
 */
public class PeriodExtractor implements MediaExtractorInterface {
    private final Extractor extractor;

    public PeriodExtractor(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public final void setOutput(ExtractorPeriod period) {
        // The anonymous output sends track creation to the period's queues and the end of tracks
        // to onSourceLengthKnown, and wraps each seek map it is given.
        extractor.init(new ExtractorOutput() {
            @Override
            public TrackOutputSink track(int id, int type) {
                return period.getOrCreateTrackOutput(id, type);
            }

            @Override
            public void endTracks() {
                period.onSourceLengthKnown();
            }

            @Override
            public void setSeekMap(PlaybackControl seekMap) {
                // The adapter keeps the PlaybackControl and queries it on every call, so later
                // changes show through rather than a snapshot.
                period.setSeekMap(new PositionSeekMap() {
                    @Override
                    public boolean isSeekable() {
                        return seekMap.isReady();
                    }

                    @Override
                    public long getPositionUs(long timeUs) {
                        // A time maps to the byte position of the first point that seekTo returns.
                        return seekMap.seekTo(timeUs).first.position;
                    }

                    @Override
                    public long getDurationUs() {
                        // The duration is whatever the control's getPosition reports.
                        return seekMap.getPosition();
                    }
                });
            }
        });
    }

    @Override
    public final boolean sniff(StreamReader2 input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public final int read(StreamReader2 input, PositionHolder positionHolder) throws IOException {
        return extractor.read(input, positionHolder);
    }
}
