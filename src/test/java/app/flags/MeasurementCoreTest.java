/*
 * Logs one event through MeasurementCore and waits for it to reach a listener registered on the
 * core's executor. The test then checks that the event name and its Bundle parameters arrive
 * unchanged.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementCoreTest {

    @Test
    public void loggedEventReachesTheMeasurementServiceInThisProcess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MeasurementCore core = MeasurementCore.getInstance(context, null, null, null, null);

        CountDownLatch heard = new CountDownLatch(1);
        AtomicReference<String> name = new AtomicReference<>();
        AtomicReference<Bundle> params = new AtomicReference<>();
        // The forwarder is queued on the core's executor before the event is logged. It records
        // the delivered name and parameters, then releases the latch.
        core.executor.execute(new ServiceCallTask(core, new AnalyticsEventForwarder((origin, eventName, eventParams, timestamp) -> {
            name.set(eventName);
            params.set(eventParams);
            heard.countDown();
        })));

        Bundle bundle = new Bundle();
        bundle.putString("server", "auto");
        core.logEventInternal("app", "vpn_connect", bundle, true, true, null);

        // Delivery happens off the test thread, so the test waits up to ten seconds for the latch
        // instead of checking at once.
        assertTrue(heard.await(10, TimeUnit.SECONDS));
        assertEquals("vpn_connect", name.get());
        assertEquals("auto", params.get().getString("server"));
    }
}
