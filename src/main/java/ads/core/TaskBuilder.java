/*
 * Adds an IdentifierWriteTask to the parent's collector list when the configuration has an
 * executor and tracking is enabled. Otherwise it returns the parent's list as it is.
 */
package ads.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskBuilder extends TouchSignalTracker {
    public static final int DEFAULT_MODE = 0;

    public TaskBuilder(final Context context, final String identities, final boolean isBrowserFeaturesEnabled) {
        super(context, identities, isBrowserFeaturesEnabled);
    }

    @Override
    public final List<Callable<Void>> createCollectors(final DexCacheLoader configuration, final Context context, final RequestBuilder10 cacheStore, final BaseChecker configurator) {
        // Both paths pass null as the configurator to the parent, so the configurator argument
        // given here never reaches it.
        if (configuration.executor != null && this.trackingEnabled) {
            // The seed is drawn once per call, before the parent's collectors are gathered, and
            // goes only to the added task.
            final int number = configuration.randomSeed();
            final ArrayList output = new ArrayList();
            output.addAll(super.createCollectors(configuration, context, cacheStore, null));
            StringTable.StringDecoder.decode("", "");
            StringTable.StringDecoder.decode("", "");
            // Added after all of the parent's collectors, so it comes last in the returned list.
            output.add(new IdentifierWriteTask(configuration, cacheStore, number));
            return (List<Callable<Void>>) output;
        }
        return super.createCollectors(configuration, context, cacheStore, null);
    }
}
