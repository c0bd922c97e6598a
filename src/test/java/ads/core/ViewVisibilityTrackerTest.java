package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A view shown in a resumed activity is visible while the keyguard check is on and the screen is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {
    @Test
    public void shownViewIsVisibleWhenScreenIsNotLocked() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();

        ViewVisibilityTracker tracker = new ViewVisibilityTracker(activity, new ViewTrackerConfig(false));
        tracker.setView(view);
        // The tracker learns that the activity's window is shown from its lifecycle callbacks.
        controller.pause().resume();
        tracker.recomputeVisibility();

        assertEquals("visibility flags", 0, tracker.visibilityState);
        assertTrue(tracker.getVisibleDuration() >= 0);
    }
}
