/*
 * Deferred callback event that carries one response-info object and, when fired, passes that same
 * object to the callback's onResponse.
 */
package ads.core;

/** Hands an ad's response information to the publisher's response callback. */
public final class PublisherInfoAction implements ResultCallback7<AdResponseCallback> {
    public final com.google.android.gms.internal.ads.u30078u3007u300700_2 info;
    public final int kind;

    public PublisherInfoAction(com.google.android.gms.internal.ads.u30078u3007u300700_2 info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onEvent(AdResponseCallback callback) {
        callback.onResponse(this.info);
    }
}
