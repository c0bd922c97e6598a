/*
 * Checks that WrappingTimeline passes window, period and next-window queries through to a wrapped
 * single-window timeline.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class WrappingTimelineTest {

    @Test
    public void aWrappedTimelineAnswersTheWindowQuery() {
        // The wrapped window lasts 5000 µs, and the wrapper must report that rather than a
        // placeholder.
        WrappingTimeline timeline = new WrappingTimeline(new SingleWindowTimeline(0L, 5000L, true, null, null));

        WindowHolder window = timeline.getWindow(0, new WindowHolder(), 0L);

        assertEquals(5000L, window.durationUs);
        assertFalse(window.placeholder);
        assertFalse(timeline.getPeriod(0, new PeriodHolder(), false).isPlaceholder);
    }

    @Test
    public void aWrappedTimelineKeepsTheRepeatModeOfTheNextWindowQuery() {
        // With one window, index 0 is both the current window and the only possible next one.
        WrappingTimeline timeline = new WrappingTimeline(new SingleWindowTimeline(0L, 5000L, true, null, null));

        // Repeat one: the window after the only window is itself.
        assertEquals(0, timeline.getNextWindowIndex(0, 1, false));
    }
}
