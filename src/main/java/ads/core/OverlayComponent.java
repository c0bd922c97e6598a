/*
 * Holds the launcher in a final field that the constructor sets once. Users read the field
 * directly.
 */
package ads.core;

import ads.overlay.OverlayLauncher;

/** The bundle's overlay part: the launcher that opens ad overlays. */
public final class OverlayComponent implements AdComponent {
    public final OverlayLauncher launcher;

    public OverlayComponent(OverlayLauncher launcher) {
        this.launcher = launcher;
    }
}
