/*
 * Keeps seven providers. On each get() it reads all seven and passes their values to a new object;
 * kind decides only which class is built and how the values are cast.
 */
package ads.core;

import android.content.Context;

/**
 * Builds one binding of an ad component from seven providers; the kind picks which: the view state
 * (0) or the ad's event reporter (2).
 */
public final class AdHandleFactory implements TypedCallback {
    public final Provider3 first, second, third, fourth, fifth, sixth, seventh;
    public final int kind;

    public AdHandleFactory(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, Provider3 fifth,
            Provider3 sixth, Provider3 seventh, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 2 builds the event reporter, with a Context as the first value and a String as the
        // last.
        if (this.kind == 2) {
            return new AdEventReporter((Context) this.first.get(), as(this.second.get()),
                    (ComponentPair) this.third.get(), (RemoteConfig2) this.fourth.get(),
                    (TaskDatabaseHelper) this.fifth.get(), (StatusCallback) this.sixth.get(), (String) this.seventh.get());
        }
        // Every kind other than 2 lands here, so any other number builds the view state.
        return new AdViewState(this.first.get(), this.second.get(), this.third.get(), this.fourth.get(),
                this.fifth.get(), (RemoteConfig2) this.sixth.get(), (ResponseConfig) this.seventh.get());
    }

    /**
     * Lets the second value take whatever parameter type AdEventReporter declares; a value of the
     * wrong type throws ClassCastException at the call.
     */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
