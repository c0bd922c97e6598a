/*
 * A TrackSelectionHolder built from a track group and a length, adding no members of its own.
 */
package ads.core;

public final class SizedBufferSource extends TrackSelectionHolder {

    public SizedBufferSource(TrackGroup selectionOwner, int length, int reserved) {
        super(selectionOwner, length);
    }
}
