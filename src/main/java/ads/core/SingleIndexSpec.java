/*
 * Selects the single track index n from the group, passing 0 as the base class's third argument.
 */
package ads.core;

public final class SingleIndexSpec extends TrackGroupSelection
{
    public SingleIndexSpec(final TrackGroup trackGroup, final int n, final int n2) {
        super(trackGroup, new int[] { n }, 0);
    }
}
