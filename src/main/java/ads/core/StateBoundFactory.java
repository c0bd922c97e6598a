/*
 * Supplies the analytics object held by SignalServices.instance: get reads that field on every
 * call, passes it to O8oOou3007u3007O_2.〇oO, then returns the same reference, so a replaced field
 * shows up on the next call.
 */
package ads.core;

// Provides the analytics bridge of the SDK's shared services to a manager bound to the app state.
public final class StateBoundFactory implements TypedCallback<com.google.android.gms.internal.ads.O80_2> {
    public final Provider3<AppState> stateProvider;
    public final int kind;

    public StateBoundFactory(Provider3<AppState> stateProvider, int kind) {
        this.stateProvider = stateProvider;
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.O80_2 get() {
        com.google.android.gms.internal.ads.O80_2 analytics = ads.webview.SignalServices.instance.analytics;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(analytics);
        return analytics;
    }
}
