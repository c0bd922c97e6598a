/*
 * Holds one shared ClickOptions instance, built with the argument 2.
 */
package ads.core;

import ads.clicks.ClickOptions;

public final class DefaultOptions3 {
    public static final ClickOptions defaultValue = new ClickOptions(2);
}
