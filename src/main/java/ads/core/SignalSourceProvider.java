/*
 * A TypedCallback whose get returns a SignalSource that hands out SignalRequest's default
 * instance.
 */
package ads.core;

import android.content.Context;

// Provides the root component's signal source for the application context: it hands out the
// request message that the signal collectors fill in.
public final class SignalSourceProvider implements TypedCallback<SignalSource> {
    public final Provider3<Context> contextProvider;

    public SignalSourceProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SignalSource get() {
        // Each get returns a method reference; calling that reference yields the shared default
        // instance, not a new message.
        return SignalRequest::getDefaultInstance;
    }
}
