/*
 * Holds the SourceController given at construction. VolumeListener declares no methods, so this
 * class implements nothing callable.
 */
package ads.core;

/** The {@link VolumeListener} of a player: stream changes reach the player's {@link SourceController}. */
public final class VolumeListenerImpl implements VolumeListener {
    public final SourceController controller;

    public VolumeListenerImpl(SourceController controller) {
        this.controller = controller;
    }
}
