/*
 * Checks that ForegroundTracker keeps the resumed activity in the shared CKNO state when a
 * different activity is destroyed.
 */
package app.foreground;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import lorlevex.CKNO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {
    @Test
    public void destroyingAFinishedActivityKeepsTheResumedOne() {
        CKNO state = new CKNO();
        ForegroundTracker tracker = new ForegroundTracker(state);
        // Built but not created, so the tracker receives only the callbacks the test makes itself.
        Activity previous = Robolectric.buildActivity(Activity.class).get();
        Activity finished = Robolectric.buildActivity(Activity.class).get();

        tracker.onActivityResumed(previous);
        // The destroyed activity was never resumed, so the current activity must stay previous.
        tracker.onActivityDestroyed(finished);

        assertSame(previous, state.getCurrentActivity());
    }
}
