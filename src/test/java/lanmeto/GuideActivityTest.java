/*
 * Checks the splash screen: on launch it shows a progress bar and later opens the home activity.
 * After the app has been in the background, it relaunches the splash with key one set. waitFor
 * drives both tests by advancing the main looper while real threads run.
 */
package lanmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.prefs.SharedPrefs;
import lorlevex.CKNO;
import sdfhh.CKNQ;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class GuideActivityTest {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 s of real time, and the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the looper clock 200 ms so delayed messages come due; the short real
            // sleep lets background threads progress between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    @Test
    public void splashFetchesTheConfigThenOpensHome() throws InterruptedException {
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertNotNull(splash.findViewById(com.lightning.fast.speed.vpn.R.id.pb_guide));
        Intent[] next = new Intent[1];
        // A one-element array carries the found intent out of the lambda, which cannot assign a
        // local variable.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(CKNQ.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void afterThreeSecondsInTheBackgroundTheSplashShowsAgain() throws InterruptedException {
        CKNO app = (CKNO) RuntimeEnvironment.getApplication();
        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        app.onStopState();
        // waitFor advances the looper time 200 ms per pass until the pending flag reads true.
        waitFor(() -> CKNO.Companion.getLaunchPending());
        app.onMoveToForeground();
        // Started intents are read through the shadow of the plain activity that was set up before
        // the app went to the background.
        Intent again = shadowOf(shown).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), again.getComponent().getClassName());
        // The relaunch intent carries key one set to true.
        assertTrue(again.getBooleanExtra(SharedPrefs.INSTANCE.getPrefKeyOne(), false));
    }
}
