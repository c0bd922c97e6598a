/*
 * Holds a compile-time constant only; the private constructor blocks instantiation.
 */
package ads.core;

// The mode ResultMapper maps a single-ad response in: the ad itself (0).
public final class ResultMapperConfig {
    public static final int mode = 0;

    private ResultMapperConfig() {
    }
}
