/*
 * Checks the home screen's connect button. With VPN permission already granted, a click shows the
 * connecting state and starts the VPN service. Without it, the click starts the system permission
 * request and no service. waitFor advances the main looper in 200 ms steps, for up to 20 s of real
 * time, while the connection work runs.
 */
package sdfhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lightning.fast.speed.vpn.R;

import lorlevex.CKNO;
import sdfhm.CKNV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class CKNQTest {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() {
        // The prepare result is static in the shadow, so it is reset after each test to keep it
        // from reaching the next one.
        ShadowVpnService.reset();
    }

    @Test
    public void connectButtonStartsTheVpnService() throws InterruptedException {
        // A null prepare result is what VpnService.prepare returns when permission is already
        // held.
        ShadowVpnService.setPrepareResult(null);
        CKNQ home = Robolectric.buildActivity(CKNQ.class).setup().get();
        home.findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the state shows connecting while the service starts
        assertEquals(Integer.valueOf(1), home.getBinding().progressState);
        Intent[] started = new Intent[1];
        // Polls until a started-service intent is recorded, failing after 20 s.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(CKNV.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void withoutPermissionTheConnectButtonAsksForIt() {
        Intent permission = new Intent("android.net.vpn.PREPARE");
        // A non-null prepare result is the permission request intent that the click is expected to
        // start.
        ShadowVpnService.setPrepareResult(permission);
        CKNQ home = Robolectric.buildActivity(CKNQ.class).setup().get();
        home.findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked;
        // Drains started activities until the one with the PREPARE action appears, skipping any
        // others recorded during setup or the click.
        do {
            asked = shadowOf(home).getNextStartedActivity();
        } while (asked != null && !permission.getAction().equals(asked.getAction()));
        assertEquals(permission.getAction(), asked.getAction());
        // No service is started while permission is missing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
