/*
 * Holds one shared Settings2 instance built with argument 0, for use as a default.
 */
package ads.core;

public final class AdsConstants {
   public static final Settings2 DEFAULT_SETTINGS = new Settings2(0);
}
