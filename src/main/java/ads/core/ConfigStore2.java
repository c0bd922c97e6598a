/*
 * Holds a concurrent copy of a config source's values together with their metadata. Later changes
 * to the source map do not show here, and null keys or values in the source make the copy throw.
 */
package ads.core;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class ConfigStore2 {
    public final ConfigMetadata metadata;
    public final ConcurrentHashMap<String, String> values;

    public ConfigStore2(ConfigSource configSource, ConfigMetadata configMetadata) {
        this.values = new ConcurrentHashMap<>(configSource.values);
        this.metadata = configMetadata;
    }
}
