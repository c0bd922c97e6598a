/*
 * Holds the context provider and returns a new QueryBuilder from each get(), so no two callers
 * share a builder.
 */
package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the request's query builder for the application's context.
public final class QueryBuilderFactory implements TypedCallback<QueryBuilder> {
    public final Provider3 context;

    public QueryBuilderFactory(Provider3 context) {
        this.context = context;
    }

    @Override
    public final QueryBuilder get() {
        return new QueryBuilder();
    }
}
