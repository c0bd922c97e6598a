package ads.core;

import android.content.Context;

public final class ConfigFactory implements TypedCallback<UnitConfig>
{
    public final Provider3<Context> contextProvider;
    public final Provider3<AdResponseParams> configProvider;
    
    public ConfigFactory(final ConfigModule module, final Provider3<Context> contextProvider, final Provider3<AdResponseParams> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public final UnitConfig get() {
        final Context context = ((ContextHolder)this.contextProvider).provideContext();
        final AdResponseParams params = ((AdResponseParamsProvider)this.configProvider).provideParams();
        return new UnitConfig(context, params.adUnitId);
    }
}
