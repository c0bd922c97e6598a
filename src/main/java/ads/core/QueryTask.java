/*
 * AsyncLoadTask whose background step takes its first argument as a URL string, passes it to
 * SyncCallback.validateUrl, and returns that same string as the task's result.
 */
package ads.core;

/** Pings the URL it is run with (one GET request) off the main thread, then hands the URL on. */
public final class QueryTask extends AsyncLoadTask {
    public QueryTask(com.google.android.gms.internal.ads.u30078o00u3007_2 source) {
        super(source);
    }

    @Override
    protected String doInBackground(Object... params) {
        // Throws when no argument is given or when the first one is not a String.
        String url = (String) params[0];
        new SyncCallback(null).validateUrl(url);
        return url;
    }
}
