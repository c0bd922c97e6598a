/*
 * Keeps the context and request parameters given at construction in final fields; the class is not
 * final, so it can be subclassed.
 */
package ads.core;

import android.content.Context;

/** The store an ad's cache service keeps its entries in: the app's context and the ad request's parameters. */
public class CacheStore {
    public final Context context;
    public final AdResponseParams params;

    public CacheStore(Context context, AdResponseParams params) {
        this.context = context;
        this.params = params;
    }
}
