/*
 * Passes when handleEvent returns without throwing.
 */
package app.measurement;

import app.events.Event;
import org.junit.Test;

public class NullEventListenerTest {
    @Test
    public void eventIsIgnored() {
        NullEventListener.INSTANCE.handleEvent(new Event());
    }
}
