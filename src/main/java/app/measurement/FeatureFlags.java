/*
 * Gives a measurement-specific name to a shared lazy flag. The field refers to the very same
 * object, so reading it reads CacheConfigs.trueFlagConfigAB.
 */
package app.measurement;

import app.upload.CacheConfigs;
import app.upload.LazyValue;

/** Measurement flags that the hub's start-up reads under names of their own (defined in {@link CacheConfigs}). */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Whether start-up checks that the app's analytics class is still there (the only reader of this flag). */
    public static final LazyValue checkAnalyticsClass = CacheConfigs.trueFlagConfigAB;
}
