/*
 * Each get() reads both providers afresh and builds a new object; kinds 0, 6, 7, 8 and 10 make
 * specific bindings, and every other kind pairs the first value with the second as its Executor.
 */
package ads.core;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Builds one binding of an ad component from two providers; the kind picks which. Most kinds pair
 * a listener with the executor it is called on.
 */
public final class ContextBinder implements TypedCallback {
    public final Provider3 first;
    public final Provider3 second;
    public final int kind;

    public ContextBinder(Provider3 first, Provider3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AdSignalProcessor((Context) this.first.get(), this.second.get());
            case 6:
                return new ParsedRecord((RemoteConfig2) this.first.get(), (MessageDispatcher3) this.second.get());
            case 7:
                // The listener forwarder of an ad component: its overlay listeners' dispatcher and its state listeners.
                return new ForwardingAdapter((ListenerDispatcher2) this.first.get(), (ListenerSetHolder) this.second.get());
            case 8:
                // Passes an empty, immutable set in the middle argument, so this binding never
                // gets any members there.
                return new com.google.android.gms.internal.ads.u3007Oo80_2((Context) this.first.get(),
                        Collections.emptySet(), this.second.get());
            case 10:
                return new DeviceInfoList((DeviceSettings) this.first.get(), (Reporter) this.second.get());
            default:
                // Any unlisted kind, for example 3, lands here, so the second provider must yield
                // an Executor or the cast throws.
                return new ValueExecutorPair<>(this.first.get(), (Executor) this.second.get());
        }
    }
}
