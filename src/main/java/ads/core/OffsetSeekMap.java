/*
 * Wraps another PlaybackControl, passing readiness and position straight through and offsetting
 * the positions in seek results.
 */
package ads.core;

public final class OffsetSeekMap implements PlaybackControl {

    public final OffsetHolder transform;
    public final PlaybackControl seekMap;

    public OffsetSeekMap(OffsetHolder transform, PlaybackControl seekMap) {
        this.transform = transform;
        this.seekMap = seekMap;
    }

    @Override
    public boolean isReady() {
        return seekMap.isReady();
    }

    @Override
    public long getPosition() {
        return seekMap.getPosition();
    }

    // Shifts the position of both results by the holder's offset.
    @Override
    public DualKey seekTo(long durationUs) {
        DualKey wrapper = seekMap.seekTo(durationUs);
        // Times stay as given, and transform.offset is read on each call; for example, offset 100
        // turns position 40 into 140.
        return new DualKey(new SeekPoint(wrapper.first.timeUs, wrapper.first.position + transform.offset), new SeekPoint(wrapper.second.timeUs, wrapper.second.position + transform.offset));
    }
}
