/*
 * Creates a new object on every get, chosen by the kind fixed at construction; only some kinds
 * read the two providers.
 */
package ads.core;

import android.content.Context;

import app.util5.Clock;

// Builds one value of the signal graph from two inputs; the kind picks which.
public final class TwoDependencyFactory implements TypedCallback {
    public final Provider3 first;
    public final Provider3 second;
    public final int kind;

    public TwoDependencyFactory(Provider3 first, Provider3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 14 reads both providers, 20 reads only the first as a Clock, and 15, 21, 22 and 23
        // read neither; any other number, such as 0, falls to the default, which casts the first
        // value to Context and passes the second on unchanged.
        switch (this.kind) {
            case 14:
                return new ConfigStore2((ConfigSource) (Object) this.first.get(), (ConfigMetadata) (Object) this.second.get());
            case 15:
                return new com.google.android.gms.internal.ads.u300788O_2();
            case 20:
                return new TimestampSource((Clock) this.first.get());
            case 21:
                return new ValueConverter();
            case 22:
                return new SignalProviderFactory();
            case 23:
                return new Auditor();
            default:
                return new com.google.android.gms.internal.ads.u3007u3007u30078o_2((Context) this.first.get(), this.second.get());
        }
    }
}
