/*
 * Supplies a Context that is either fixed at construction or fetched from another provider on
 * every call. All three getters route through getContext, so they always return the same answer.
 */
package ads.core;

import android.content.Context;

// Hands out the Context of the component graph: one it was given, or the one its provider gives.
public class ContextHolder implements Provider3<Context> {
    public final Context context;
    public final Provider3<Context> contextProvider;

    public ContextHolder(Context context) {
        this.context = context;
        this.contextProvider = null;
    }

    /**
     * The slot token is ignored; only the provider is kept, so each get asks that provider again.
     */
    public ContextHolder(SlotToken slotToken, Provider3<Context> contextProvider) {
        this.context = null;
        this.contextProvider = contextProvider;
    }

    public Context getContext() {
        // A non-null provider wins; after the first constructor it is null and the stored context
        // is returned, which may itself be null.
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
