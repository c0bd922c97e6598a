/*
 * Holds one shared ModeFactory, built with 4 once at class load; the class can't be instantiated.
 */
package ads.core;

// The event codes that IxroLin's listener logger reports for the signal graph's third step (o00OO8O_2.O〇8O08OOo).
public final class ErrorListenersHolder {
    public static final ModeFactory provider = new ModeFactory(4);

    private ErrorListenersHolder() {
    }
}
