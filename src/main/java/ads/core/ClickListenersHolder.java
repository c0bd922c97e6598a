/*
 * Holds one static ModeFactory built with 2; the private constructor prevents instances.
 */
package ads.core;

// The event codes that IxroLin's listener logger reports for the signal graph's first step (o00OO8O_2.OoO08o).
public final class ClickListenersHolder {
    public static final ModeFactory provider = new ModeFactory(2);

    private ClickListenersHolder() {
    }
}
