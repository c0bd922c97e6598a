/*
 * Holds one shared ModeFactory built with the value 5 when the class loads; the class cannot be
 * instantiated.
 */
package ads.core;

// The event codes that IxroLin's listener logger reports for the signal graph's fourth step (o00OO8O_2.〇O〇).
public final class CloseListenersHolder {
    public static final ModeFactory provider = new ModeFactory(5);

    private CloseListenersHolder() {
    }
}
