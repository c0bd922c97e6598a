/*
 * Builds its single config value once, when the class is first loaded; the private constructor
 * stops instantiation.
 */
package app.upload;

import app.strings.XorCodec;

/** The measurement setting that a caller may ask the running client for, read per app through AppConfig.getSetting. */
public final class ConfigFlags {
    public static final LazyValue setting = CacheConfigs.createCacheConfig(XorCodec.xor("", ""), "", "", null);

    private ConfigFlags() {
    }
}
