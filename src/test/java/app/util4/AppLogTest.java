/*
 * Checks that a warning message is logged only once, whether or not a cause is attached, while a
 * different message is logged again.
 */
package app.util4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    @Test
    public void eachWarningIsLoggedOnce() {
        // Clearing first keeps log lines from earlier work out of the count of two.
        ShadowLog.clear();
        AppLog.warn("missing font family");
        AppLog.warnWithCause("missing font family", new IllegalStateException());
        AppLog.warn("missing image asset");
        assertEquals(2, ShadowLog.getLogs().size());
    }
}
