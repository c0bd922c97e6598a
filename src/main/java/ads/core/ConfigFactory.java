/*
 * Builds a fresh ContextConfig on each get() by taking a Context and an AdResponseParams from its
 * two providers and pairing the context with the params' ad unit id. The module argument is
 * accepted but not stored.
 */
package ads.core;

import android.content.Context;

public final class ConfigFactory implements TypedCallback<ContextConfig>
{
    public final Provider3<Context> contextProvider;
    public final Provider3<AdResponseParams> configProvider;
    
    public ConfigFactory(final ConfigModule module, final Provider3<Context> contextProvider, final Provider3<AdResponseParams> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public final ContextConfig get() {
        // The context provider must really be a ContextHolder, or this cast throws
        // ClassCastException.
        final Context context = ((ContextHolder)this.contextProvider).provideContext();
        final AdResponseParams params = (AdResponseParams) (Object) this.configProvider.get();
        return new ContextConfig(context, params.adUnitId);
    }
}
