/*
 * Defers both dependencies to get(). Each call pulls the database helper and the listening
 * executor from their providers, database first to match the constructor's argument order, and
 * builds a new DatabaseTransactor from them.
 */
package ixrolin;

import ads.core.DatabaseHelper;
import ads.core.DatabaseTransactor;
import ads.core.ListeningExecutorService;
import ads.core.Provider3;
import ads.core.TypedCallback;

// Builds the transactor that runs the request component's database work on the given executor.
public final class DatabaseTransactorFactory implements TypedCallback<DatabaseTransactor> {
    public final Provider3<DatabaseHelper> database;
    public final Provider3<ListeningExecutorService> executor;

    public DatabaseTransactorFactory(Provider3 database, Provider3 executor) {
        this.database = database;
        this.executor = executor;
    }

    @Override
    public final DatabaseTransactor get() {
        return new DatabaseTransactor(this.database.get(), this.executor.get());
    }
}
