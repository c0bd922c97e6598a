/*
 * Carries one integer mode as an AdComponent inside a ComponentBundle.
 */
package ads.parts;

import ads.core.AdComponent;

/** The bundle's mode part, holding the mode it was made for. */
public final class ModeComponent implements AdComponent {
    public final int mode;

    public ModeComponent(int mode) {
        this.mode = mode;
    }
}
