/*
 * One shared instance, reachable as both instance and INSTANCE; the private constructor allows no
 * other.
 */
package ads.core;

// The ads flag reader (see FlagProvider) under the name some callers use.
public final class ConfigFlags_f2 extends FlagProvider {
    public static final ConfigFlags_f2 instance = new ConfigFlags_f2(), INSTANCE = instance;

    private ConfigFlags_f2() {
    }
}
