/*
 * get() switches on kind and in most cases resolves the providers at that moment and builds a new
 * object from them. The kind fixes which provider must yield which type, so a mis-wired provider
 * fails with ClassCastException at the cast. Kinds 3 to 9 and any number above 15 fall to the
 * default branch.
 */
package ads.core;

import android.content.Context;

import app.util5.Clock;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// Builds one value of the signal graph from three inputs; the kind picks which.
public final class ThreeDependencyFactory implements TypedCallback {
    public final Provider3 first;
    public final Provider3 second;
    public final Provider3 third;
    public final int kind;

    public ThreeDependencyFactory(Provider3 first, Provider3 second, Provider3 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Only kind 0 hands on the providers themselves, unresolved, and it reads just the
                // first two.
                return GraphBindings.bind(this.first, this.second);
            case 1:
                return new DurationRecorder((ConfigStore2) this.first.get(), (Set<ParamPair>) this.second.get(),
                        (Clock) this.third.get());
            case 2:
                // The consent-gated string lookup has no known source among these inputs.
                throw new IllegalStateException("No binding of kind " + this.kind);
            case 13:
                return new ScheduledSupplier((com.google.android.gms.internal.ads.Oou30070oO_2) this.first.get(),
                        (ScheduledExecutorService) this.second.get(), (Context) this.third.get());
            case 15:
                // Kind 15 reads the inputs in reverse: the third is the Context, the second the
                // Executor and the first a Boolean, so its providers must be wired in that order.
                return new EventLogger((Context) this.third.get(), (java.util.concurrent.Executor) this.second.get(),
                        (Boolean) this.first.get());
            case 14:
                // Kind 14 reads only the second provider; kind 10 below reads none.
                return new LazyProviderFactory((ListeningExecutorService) this.second.get());
            case 10:
                return new SessionTokens();
            case 11:
                return new AsyncSignalProvider((com.google.android.gms.internal.ads.O80_2) this.first.get(),
                        (ListeningExecutorService) this.second.get(), (Context) this.third.get());
            case 12:
                return new ContextualTaskProvider((ListeningExecutorService) this.first.get(), (Context) this.second.get(),
                        (AdConfigParcel) this.third.get());
            default:
                return new ScheduledRequestHandler((ListeningExecutorService) this.first.get(),
                        (ScheduledExecutorService) this.second.get(), (ListenerBroadcaster4) this.third.get());
        }
    }
}
