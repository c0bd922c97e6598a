/*
 * Holds one shared ModeFactory built with 3 in a static field; the private constructor keeps the
 * class from being instantiated.
 */
package ads.core;

// The event codes that IxroLin's listener logger reports for the signal graph's second step (o00OO8O_2.O〇0O8Oo).
public final class ImpressionListenersHolder {
    public static final ModeFactory provider = new ModeFactory(3);

    private ImpressionListenersHolder() {
    }
}
