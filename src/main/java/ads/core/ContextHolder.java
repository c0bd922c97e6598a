package ads.core;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

// Hands out the Context of the component graph: one it was given, or the one its provider gives.
public class ContextHolder implements Provider3<Context> {
    public final Context context;
    public final Provider3<Context> contextProvider;

    public ContextHolder(Context context) {
        this.context = context;
        this.contextProvider = null;
    }

    public ContextHolder(SlotToken slotToken, Provider3<Context> contextProvider) {
        this.context = null;
        this.contextProvider = contextProvider;
    }

    /** The second use of this name: the base of an ad view's option providers. */
    public View view;
    public Object webView;
    public OptionsSpec optionsSpec;
    public ReadRecord record;

    public ContextHolder(View view, Object webView, OptionsSpec optionsSpec, ReadRecord record) {
        this.context = view == null ? null : view.getContext();
        this.contextProvider = null;
        this.view = view;
        this.webView = webView;
        this.optionsSpec = optionsSpec;
        this.record = record;
    }

    /** The option listeners of the ad view: all of {@code set}. */
    public OptionSet buildOptions(Set<OptionHolder<OptionKey>> set) {
        return new OptionSet(set);
    }

    /** The module's listeners that count an ad's showings in its ad unit's request counter. */
    public static Set<ValueExecutorPair<DeferredLogTask>> create(Object context, AdConfigParcel adConfig,
            RemoteConfig2 remoteConfig, RequestCounter counter) {
        return Collections.singleton(new ValueExecutorPair<>(
                new DeferredLogTask(context, adConfig, remoteConfig, counter, 0), ExecutorHolder.executor));
    }

    public Context getContext() {
        return contextProvider != null ? contextProvider.get() : context;
    }

    public Context provideContext() {
        return getContext();
    }

    @Override
    public Context get() {
        return getContext();
    }
}
