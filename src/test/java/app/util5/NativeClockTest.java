/*
 * Checks that the platform clock wrapper reads the elapsed-realtime, wall-clock and nanosecond
 * clocks.
 */
package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class NativeClockTest {
    @Test
    public void readsThePlatformClocks() {
        Clock clock = NativeClock.instance;
        long elapsed = clock.elapsedRealtime();
        // Under Robolectric, elapsed realtime follows the shadow system clock, so moving it by 5 s
        // adds exactly 5000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(elapsed + 5000, clock.elapsedRealtime());

        long before = System.currentTimeMillis();
        long now = clock.currentTimeMillis();
        // The wrapper's wall time has to fall between two System readings taken around it.
        assertTrue(now >= before && now <= System.currentTimeMillis());
        long nanos = clock.nanoTime();
        assertTrue(clock.nanoTime() >= nanos);
    }
}
