/*
 * Checked exception carrying a message, thrown by ViewReplacer when the ad view has no ViewGroup
 * parent.
 */
package ads.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String str) {
        super(str);
    }
}
