/*
 * Subclasses supply the three ways to serve one client API call; create picks the remote or
 * in-process way and falls back to get when that returns null.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.ads.internal.ClientApi;

/**
 * A call of the ads client API that can be served three ways: by a local stand-in ({@link #get}),
 * through the remotely loaded module ({@link #loadAd}) or through the client service ({@link #runWithBuilder}).
 */
public abstract class AbstractTaskCallable {
    public abstract Object get();

    public abstract Object loadAd();

    public abstract Object runWithBuilder(AppServiceInterface appService);

    /**
     * Serves the call: through the remotely loaded module when {@code remote} is set, else through the
     * SDK's client API in this process; when that path gives nothing, the local stand-in answers.
     */
    public final Object create(Context context, boolean remote) {
        Object result = null;
        if (remote) {
            result = loadAd();
        } else {
            // A new ClientApi is built on each in-process call.
            result = runWithBuilder(new ClientApi());
        }
        return result != null ? result : get();
    }
}
