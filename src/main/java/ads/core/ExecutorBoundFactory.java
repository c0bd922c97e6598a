/*
 * Provides the clock held by a root component. The kind picks which of the seven providers yields
 * that component, and get reads no other provider. The clock goes through a static call on an
 * outside type and is then returned unchanged.
 */
package ads.core;

import app.util5.Clock;

// Provides the clock of the root component to a manager. Kind 8 takes the root component third,
// kind 7 fourth (after the config).
public final class ExecutorBoundFactory implements TypedCallback<Clock> {
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;
    public final Provider3 serviceProvider;
    public final Provider3 sixthProvider;
    public final Provider3 seventhProvider;
    /**
     * Fixed at construction; it only decides whether get reads the third or the fourth provider.
     */
    public final int kind;

    public ExecutorBoundFactory(Provider3 contextProvider, Provider3 executorProvider, Provider3 thirdProvider,
            Provider3 fourthProvider, Provider3 serviceProvider, Provider3 sixthProvider, Provider3 seventhProvider,
            int kind) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.serviceProvider = serviceProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.kind = kind;
    }

    @Override
    public final Clock get() {
        // Kind 7 reads the fourth provider, and every other kind, 8 included, reads the third. For
        // example, kind 8 gives thirdProvider's component and kind 7 gives fourthProvider's.
        Provider3 rootProvider = this.kind == 7 ? this.fourthProvider : this.thirdProvider;
        // The chosen provider must yield an AppComponent2, or the cast throws ClassCastException.
        // The clock is fetched anew from the component's clock holder on every call.
        Clock clock = ((AppComponent2) rootProvider.get()).clockHolder.get();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(clock);
        return clock;
    }
}
