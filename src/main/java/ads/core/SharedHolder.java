/*
 * Holds one shared IntOption instance, built with the value 2.
 */
package ads.core;

public final class SharedHolder {
    public static final IntOption defaultInstance = new IntOption(2);

}
