/*
 * Dip values used by CloseButtonView for the padding around the close icon and for its size, which
 * defaults to 32.
 */
package ads.overlay;

public final class CloseButtonParams {
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int size = 32;
}
