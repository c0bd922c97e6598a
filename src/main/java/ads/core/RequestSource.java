package ads.core;

import java.io.InputStream;

/**
 * The connection to the ad cache service that one request's response is read through: state 1 is
 * ready, 3 is loading (2 when it loads a request's signals); the request starts at most once and
 * its stream arrives in {@code future}.
 */
public final class RequestSource {
    public final Object lock = new Object();
    public final ServiceClient client;
    public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<InputStream> future =
            new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
    public int state = 1;
    public boolean started;
    public String requestKey;
    /** The request a signal load was started with (state 2). */
    public com.google.android.gms.internal.ads.u3007u30070_2 request;

    public RequestSource(ServiceClient client) {
        this.client = client;
    }
}
