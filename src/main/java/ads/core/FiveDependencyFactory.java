/*
 * Each get builds a new object from the current values of five untyped providers, cast to the
 * types its kind needs: kind 11 gives a SignalGenerator, kind 2 an AdRequestHandler and kind 7 an
 * AdRequestLoader. Every other kind, 6 included, falls through to an outside type built from the
 * first provider's Context alone. If a provider's value does not match the kind, a
 * ClassCastException is thrown when get is called, not at construction.
 */
package ads.core;

import android.content.Context;

// Builds one value of the signal graph from five inputs; the kind picks which: 6 the signal logger
// of the app context, 11 the signal generator of a request, 2 the handler of a loaded signal, 7 the
// loader of an ad request.
public final class FiveDependencyFactory implements TypedCallback {
    public final Provider3 first;
    public final Provider3 second;
    public final Provider3 third;
    public final Provider3 fourth;
    public final Provider3 fifth;
    /**
     * Fixed at construction and tested on every get, in the order 11, 2, 7, then the fall-through.
     */
    public final int kind;

    public FiveDependencyFactory(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, Provider3 fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 11) {
            // Reads the providers in order: two strings, a PlaybackTracker, a value of an outside
            // type and the response params.
            return new SignalGenerator((String) this.first.get(), (String) this.second.get(), (PlaybackTracker) this.third.get(),
                    (com.google.android.gms.internal.ads.u3007u3007u30078o_2) this.fourth.get(),
                    (AdResponseParams) this.fifth.get());
        }
        if (this.kind == 2) {
            return new AdRequestHandler((Context) this.first.get(), (AdResponseParams) this.second.get(),
                    (AdConfigParcel) this.third.get(), (app.util3.AdSettings) this.fourth.get(),
                    (SdkInitManager) this.fifth.get());
        }
        if (this.kind == 7) {
            // The fourth provider must yield a ScheduledExecutorService and the third a
            // ListeningExecutorService, or the casts fail.
            return new AdRequestLoader((AdResponseParams) this.first.get(), (RequestParams2) this.second.get(),
                    (ListeningExecutorService) this.third.get(),
                    (java.util.concurrent.ScheduledExecutorService) this.fourth.get(), (CacheStats) this.fifth.get());
        }
        // Reached for any kind other than 11, 2 and 7. Only the first provider is read here; the
        // other four go unread.
        return new com.google.android.gms.internal.ads.u3007o08o_2((Context) this.first.get());
    }
}
