/*
 * Unchecked state exception whose two constructors ignore their argument and set no message.
 */
package ads.core;

public final class AdStateException extends IllegalStateException {
    public AdStateException(final LooperProvider looperProvider) {
        super();
    }

    public AdStateException(final PeriodTimeline periodTimeline) {
        super();
    }
}
