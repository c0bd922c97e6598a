package ads.core;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Touch signals: the tracker keeps the recent touch-up events and the tap recorded from an ad's size.
@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {

    @Test
    public void recordedTapKeepsTheLastTouchUpEvent() {
        TaskBuilder tracker = new TaskBuilder(RuntimeEnvironment.getApplication(), "", false);
        tracker.recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 7, 0));

        tracker.recordDimensions(100, 200, 0);

        assertEquals(5f, tracker.recentEvents.getFirst().getX(), 0f);
    }
}
