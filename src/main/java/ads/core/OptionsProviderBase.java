/*
 * Subclasses receive all four collaborators through this constructor and keep them in final
 * fields. Each subclass implements buildOptions to choose the listeners.
 */
package ads.core;

import android.view.View;

import java.util.Set;

/**
 * The base of an ad view's option providers: the view, its web view, the options it is shown with and its
 * size record; a provider says which of the option listeners the view's options go to.
 */
public abstract class OptionsProviderBase {
    public final View view;
    public final Object webView;
    public final OptionsSpec optionsSpec;
    public final ReadRecord record;

    public OptionsProviderBase(View view, Object webView, OptionsSpec optionsSpec, ReadRecord record) {
        this.view = view;
        this.webView = webView;
        this.optionsSpec = optionsSpec;
        this.record = record;
    }

    /**
     * Receives the available option listeners, each paired with its executor, and returns the set
     * the options go to. Which entries to keep is left to the subclass.
     */
    public abstract OptionSet buildOptions(Set<OptionHolder<OptionKey>> set);
}
