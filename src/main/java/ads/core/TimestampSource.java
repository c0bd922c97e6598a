/*
 * Keeps one Clock, fixed at construction and never replaced.
 */
package ads.core;

import app.util5.Clock;

// Reads timestamps for the component from the clock it was built on.
public final class TimestampSource {
    public final Clock clock;

    public TimestampSource(Clock clock) {
        this.clock = clock;
    }
}
