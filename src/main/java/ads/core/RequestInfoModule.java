/*
 * Stateless factory reached through INSTANCE.
 */
package ads.core;

// Provides a new listener holder for each request (no dependencies).
public final class RequestInfoModule implements TypedCallback<com.google.android.gms.internal.ads.u300700Oou3007_2> {
    public static final RequestInfoModule INSTANCE = new RequestInfoModule();

    @Override
    public final com.google.android.gms.internal.ads.u300700Oou3007_2 get() {
        // Each get returns a new u300700Oou3007_2, so no two requests share one.
        return new com.google.android.gms.internal.ads.u300700Oou3007_2();
    }
}
