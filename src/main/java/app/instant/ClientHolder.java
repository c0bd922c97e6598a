/*
 * Lazily builds one shared PackageQuery under a lock on the static holder, so that concurrent
 * first calls create it only once and every later call returns that same object.
 */
package app.instant;

import android.content.Context;

public class ClientHolder {
    public static ClientHolder instance = new ClientHolder();
    public PackageQuery client = null;

    public static PackageQuery getClient(Context context) {
        PackageQuery packageQuery;
        ClientHolder clientHolder = instance;
        synchronized (clientHolder) {
            if (clientHolder.client == null) {
                // Uses the application context when there is one, because the cached client
                // outlives this call.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                clientHolder.client = new PackageQuery(context);
            }
            packageQuery = clientHolder.client;
        }
        return packageQuery;
    }
}
