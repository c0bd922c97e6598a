package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

// Builds one value of the signal graph from eight inputs; the kind picks which: 1 the signal task of
// a request's adapters, 2 the processor of an ad's click and tracking urls.
public final class EightDependencyFactory implements TypedCallback {
    public final Provider3 first, second, third, fourth, fifth, sixth, seventh, eighth;
    public final int kind;

    public EightDependencyFactory(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, Provider3 fifth,
            Provider3 sixth, Provider3 seventh, Provider3 eighth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 2) {
            return new UrlProcessor((EventLog) this.first.get(), (AdConfigParcel) this.second.get(),
                    (String) this.third.get(), (String) this.fourth.get(), (Context) this.fifth.get(),
                    (StringPair) this.sixth.get(), (app.util5.Clock) this.seventh.get(),
                    (ClickUrlHelper2) this.eighth.get());
        }
        return new AdSignalTask3((ListeningExecutorService) this.first.get(), (ScheduledExecutorService) this.second.get(),
                (String) this.third.get(), (ConfigStore) this.fourth.get(), (Context) this.fifth.get(),
                (AdResponseParams) this.sixth.get(), (com.google.android.gms.internal.ads.u3007o8u30070_2) this.seventh.get(),
                (AdapterFactory) (Object) this.eighth.get());
    }
}
