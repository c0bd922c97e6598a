/*
 * Supplies the single shared NativeClock instance on every get(), never a new clock.
 */
package ads.core;

import app.util5.Clock;
import app.util5.NativeClock;

// Provides the clock the root component's services read the time from: the system clock.
public final class ConstantsFactory implements TypedCallback<Clock> {
    @Override
    public final Clock get() {
        return NativeClock.instance;
    }
}
