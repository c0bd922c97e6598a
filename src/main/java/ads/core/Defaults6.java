/*
 * Exposes one shared ProviderSwitch, built with argument 1, as DEFAULT_FLAGS.
 */
package ads.core;

public final class Defaults6 {
    public static final ProviderSwitch DEFAULT_FLAGS = new ProviderSwitch(1);
}
