/*
 * Robolectric tests of ad loading, run with CKNO as the application. They check that a slot's
 * waterfall is sorted by priority and reports a single null when no entry fills. They check that
 * an AdCacheEntry keeps a cached ad for up to an hour and replaces it after that, and that
 * reaching the daily count stops a load. Finally, an app-open entry the server cannot fill must
 * end in the same null result. The last test steps the main looper by hand because its callback
 * arrives asynchronously.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.cache.sync.DynamicConfigLoader;
import app.cache.sync.DynamicTimeUtils;
import app.prefs.SharedPrefs;
import dy.na.mic.bean.DynamicAdBean;
import dy.na.mic.bean.DynamicAdDetailBean;
import lorlevex.CKNO;
import util.ListUtils;

import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class DynamicAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void waterfallTriesTheSlotsAdsByPriorityUntilNoneIsLeft() {
        DynamicAdDetailBean low = new DynamicAdDetailBean("unit-low", "none", 1);
        DynamicAdDetailBean high = new DynamicAdDetailBean("unit-high", "none", 9);
        // AdDetailComparator puts the higher priority first, so priorities 1 and 9 give the order
        // high, low.
        List<DynamicAdDetailBean> order = ListUtils.sortedWith(Arrays.asList(low, high), new AdDetailComparator());
        assertEquals(Arrays.asList(high, low), order);

        // neither entry gives an ad: the slot's callback hears "none" once, after both were tried
        List<Object> results = new ArrayList<>();
        // Loading starts at index 0 of the sorted list, and the assertions require exactly one
        // callback, carrying null, after the list is exhausted.
        AdLoader.INSTANCE.loadAd(SharedPrefs.INSTANCE.getPrefKeyEleven(), context, order, 0,
                new CallbackAction(ad -> { results.add(ad); return Unit.INSTANCE; }));
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void aCachedAdExpiresAfterOneHour() {
        DynamicAdBean config = DynamicConfigLoader.loadAdBean();
        DynamicAdLoader.AdCacheEntry entry = DynamicAdLoader.AdCacheEntry.Companion.forSlot(SharedPrefs.INSTANCE.getPrefKeyEleven());
        Object ad = new Object();
        // Marks the entry idle and holding a value, so load decides by the timestamp alone.
        entry.setLoading(false);
        entry.setValue(ad);
        // Thirty minutes is inside the one-hour limit, so load keeps the same object.
        entry.setTimestamp(System.currentTimeMillis() - 30 * 60_000L);
        entry.load(context, 1, config);
        assertEquals(ad, entry.getValue());

        // Sixty-one minutes is past the limit, so load has to drop the cached object.
        entry.setTimestamp(System.currentTimeMillis() - 61 * 60_000L);
        entry.load(context, 1, config);
        assertNotEquals(ad, entry.getValue());
    }

    @Test
    public void theDailyShowCapStopsLoading() {
        DynamicAdBean config = DynamicConfigLoader.loadAdBean();
        // Raises the day counter to the cap that the config gives through getLig_acity.
        for (int i = 0; i < config.getLig_acity(); i++) {
            DynamicTimeUtils.INSTANCE.incrementCounter();
        }
        DynamicAdLoader.AdCacheEntry entry = DynamicAdLoader.AdCacheEntry.Companion.forSlot(SharedPrefs.INSTANCE.getPrefKeyEleven());
        // reset clears whatever this slot's entry held before the capped load.
        entry.reset();
        entry.setLoading(false);
        entry.load(context, 1, config);
        assertEquals("", entry.getValue());
        // At the cap, load gives up at once and leaves nothing loading.
        assertFalse(entry.getLoading());
    }

    @Test
    public void anAppOpenAdThatTheAdServerCannotGiveTakesTheFailurePath() throws InterruptedException {
        // An entry of the app-open kind on a different slot from the other tests.
        DynamicAdDetailBean openAd = new DynamicAdDetailBean("unit-open", SharedPrefs.INSTANCE.getPrefKeyFourteen(), 1);
        // Synchronized because the callback may run off the test thread.
        List<Object> results = Collections.synchronizedList(new ArrayList<>());
        AdLoader.INSTANCE.loadAd(SharedPrefs.INSTANCE.getPrefKeyNine(), context, Collections.singletonList(openAd), 0,
                new CallbackAction(ad -> { results.add(ad); return Unit.INSTANCE; }));
        long end = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 seconds, advancing the main looper 200 ms each turn so that posted
        // callbacks run.
        while (results.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
        // A failed app-open load reports null, just like an exhausted waterfall.
        assertNull(results.get(0));
    }
}
