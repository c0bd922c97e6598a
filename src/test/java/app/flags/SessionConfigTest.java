/*
 * Checks that setting a mode marks it present.
 */
package app.flags;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SessionConfigTest {
    @Test
    public void explicitModeIsMarkedPresent() {
        SessionConfig config = new SessionConfig();
        // setMode is a static setter that takes the config as its first argument.
        SessionConfig.setMode(config, 2);

        assertTrue(config.hasMode());
    }
}
