/*
 * Holds one shared Settings2 instance, built with the argument 3.
 */
package ads.core;

public final class Constants5 {
    public Constants5() {
    }

    public static final Settings2 defaultInstance = new Settings2(3);
}
