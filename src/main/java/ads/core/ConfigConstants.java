/*
 * Holds one shared ProviderSwitch, built with argument 2, for reuse.
 */
package ads.core;

public final class ConfigConstants {
    public static final ProviderSwitch DEFAULT_INSTANCE = new ProviderSwitch(2);
}
