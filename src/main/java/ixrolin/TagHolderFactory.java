/*
 * Resolves the context only when get() runs and opens a new DatabaseHelper on it for each call, so
 * sharing a helper is up to whoever calls get().
 */
package ixrolin;

import android.content.Context;

import ads.core.DatabaseHelper;
import ads.core.Provider3;
import ads.core.TypedCallback;

// Opens the request component's task database in the application's context.
public final class TagHolderFactory implements TypedCallback<DatabaseHelper> {
    public final Provider3<Context> context;

    public TagHolderFactory(Provider3<Context> context) {
        this.context = context;
    }

    @Override
    public final DatabaseHelper get() {
        return new DatabaseHelper(this.context.get());
    }
}
