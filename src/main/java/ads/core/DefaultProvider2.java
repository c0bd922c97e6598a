/*
 * ProviderBase without state, with one shared instance in INSTANCE.
 */
package ads.core;

public final class DefaultProvider2 implements ProviderBase {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}
