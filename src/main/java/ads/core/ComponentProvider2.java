/*
 * Supplies a DatabaseTransactor built from a context reached through the first provider and an
 * executor taken from the second.
 */
package ads.core;

import android.content.Context;

public final class ComponentProvider2
        implements TypedCallback<DatabaseTransactor> {

    public final Provider3<DatabaseHelper> primaryProvider;
    public final Provider3<ListeningExecutorService> secondaryProvider;

    public ComponentProvider2(final Provider3<DatabaseHelper> provider,
            final Provider3<ListeningExecutorService> secondaryProvider) {
        this.primaryProvider = provider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final DatabaseTransactor get() {

        // The provider and its contextProvider are cast to concrete classes, so any other
        // implementation fails with ClassCastException; a new DatabaseHelper is created on each
        // get().
        final Context context = ((ContextHolder) ((ContextProviderFactory) primaryProvider).contextProvider).getContext();

        final DatabaseHelper databaseHelper = new DatabaseHelper(context);

        final ListeningExecutorService executorService = secondaryProvider.get();

        return new DatabaseTransactor(databaseHelper, executorService);
    }
}
