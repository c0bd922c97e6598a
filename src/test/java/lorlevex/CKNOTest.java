/*
 * Checks what the application class does at start. Robolectric creates CKNO from the Config
 * annotation and runs its onCreate before the test; afterwards notification channels exist,
 * logging is set up with at least one Timber tree, and the config loader holds a config holder.
 */
package lorlevex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import app.cache.sync.DynamicConfigLoader;
import app.log.LogFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class CKNOTest {
    @Test
    public void startCreatesTheChannelsAndStartsLoggingAndTheConfigLoop() {
        // The application instance is the CKNO already created for this test.
        CKNO app = (CKNO) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertFalse(notifications.getNotificationChannels().isEmpty());
        assertTrue(LogFacade.initialized);
        assertTrue(Timber.treeCount() > 0);
        assertNotNull(DynamicConfigLoader.configHolder);
    }
}
