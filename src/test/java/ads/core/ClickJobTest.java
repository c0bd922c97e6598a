/*
 * Calls IntentLauncher.openAd with an open request that carries only a URL, and uses Robolectric's
 * shadow of the application to see the activity it starts.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import ads.overlay.AdOpenRequest;
import ads.overlay.IntentLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Job "handle a click and open its URL": the ad's open request starts the activity that shows the URL.
@RunWith(RobolectricTestRunner.class)
public class ClickJobTest {

    @Test
    public void openAdStartsAnActivityForTheClickedUrl() {
        Application app = RuntimeEnvironment.getApplication();
        AdOpenRequest request = new AdOpenRequest(null, "http://localhost/landing?x=1", null, null, null, null, null,
                (ads.overlay.OverlayCallback) null);

        // The test expects openAd to return true for this request.
        assertTrue(IntentLauncher.openAd(app, request, null, null));

        // Robolectric records activities started from the application instead of launching them;
        // this takes the next one recorded.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Uri.parse("http://localhost/landing?x=1"), started.getData());
        // Starting an activity from a Context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, and the application is such a Context.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
