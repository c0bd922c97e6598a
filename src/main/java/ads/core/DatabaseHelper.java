/*
 * A TaskDatabaseHelper built for a given context with the shared direct executor from
 * ExecutorHolder.
 */
package ads.core;

import android.content.Context;

// The ads SDK's task database opened for a context (the TaskDatabaseHelper, with tasks run in place).
public final class DatabaseHelper extends TaskDatabaseHelper {
    public DatabaseHelper(Context context) {
        super(context, ExecutorHolder.direct);
    }
}
