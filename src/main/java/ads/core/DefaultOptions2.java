/*
 * Shares one ClickOptions instance, built with 1, as a static default.
 */
package ads.core;

import ads.clicks.ClickOptions;

public final class DefaultOptions2 {
    public static final ClickOptions defaultOptions = new ClickOptions(1);
}
