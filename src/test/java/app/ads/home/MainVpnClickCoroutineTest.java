/*
 * Runs mainVpnClick to completion inside runBlocking, with the device offline and the connect
 * slot's cache entry already settled, and records which of its two callbacks fire. Static
 * singletons for the app context, the application, logging and the ad cache are set before the
 * call. The test then expects the completion callback once and the status callback not at all.
 */
package app.ads.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import ads.DynamicAdLoader;
import app.log.LogConfig;
import app.log.LogFacade;
import app.log.LogWriter;
import app.prefs.SharedPrefs;
import lorlevex.CKNO;
import sdfhl.CKOJ;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainVpnClickCoroutineTest {

    @Test
    public void aSlotSettledAtTheDailyCapCompletesOnlyOnce() throws InterruptedException {
        // Offline, with the connect slot settled as the daily cap leaves it (an empty value): the config is ready.
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the connectivity service report no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        CKNO.Companion.setAppContext(app);
        CKOJ.app = (android.app.Application) app;
        // Log output goes to a sink that discards it, and the facade is marked initialized.
        LogFacade.writer = new LogWriter(new LogConfig(new LogConfig.LogConfigBuilder()), (level, tag, message) -> { });
        LogFacade.initialized = true;
        // The cache entry for the slot keyed by getPrefKeyTwelve.
        DynamicAdLoader.AdCacheEntry entry = DynamicAdLoader.AdCacheEntry.Companion.forSlot(SharedPrefs.INSTANCE.getPrefKeyTwelve());
        entry.setLoading(false);
        entry.setValue("");
        List<String> calls = new ArrayList<>();

        // runBlocking runs the suspend function on this thread and returns only when it finishes,
        // so calls is complete when checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MainVpnClickCoroutineKt.mainVpnClick(new DynamicIpViewModel(),
                        () -> { calls.add("complete"); return Unit.INSTANCE; },
                        value -> { calls.add("status"); return Unit.INSTANCE; }, continuation));

        // List.of requires exactly one "complete" and no "status" entry.
        assertEquals(List.of("complete"), calls);
    }
}
