/*
 * Checks that a TrackGroupSelection keeps the track indices it was built with, and that selections
 * of different tracks in one group are not equal.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TrackGroupSelectionTest {

    /**
     * Builds an H.264 video format in which only the bitrate varies, so the two tracks of a group
     * can be told apart.
     */
    private static SampleFormat format(int bitrate) {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "video/avc";
        builder.bitrate = bitrate;
        return new SampleFormat(builder);
    }

    @Test
    public void aSelectionKeepsTheGroupIndicesOfItsTracks() {
        TrackGroup group = new TrackGroup(format(800000), format(400000));

        TrackGroupSelection second = new TrackGroupSelection(group, new int[]{1}, 0);

        assertArrayEquals(new int[]{1}, second.indices);
        assertNotEquals(new TrackGroupSelection(group, new int[]{0}, 0), second);
    }
}
