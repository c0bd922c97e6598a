/*
 * Checks that AidlStub.asInterface wraps an IdBinder in an AidlProxy whose answers follow
 * IdServiceStandIn's static fields.
 */
package app.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AidlStubTest {
    /**
     * limitAdTracking is static, so it is reset after every test to keep the next test from seeing
     * true.
     */
    @After
    public void reset() {
        IdServiceStandIn.limitAdTracking = false;
    }

    @Test
    public void aRemoteBinderIsWrappedInAProxyThatReadsTheIdService() throws Exception {
        RemoteService service = AidlStub.asInterface(new IdServiceStandIn.IdBinder());
        assertTrue(service instanceof AidlProxy);
        assertEquals(IdServiceStandIn.id, service.getName());
        assertFalse(service.isReady());

        // The proxy made before this change now reports ready, so each isReady call reads the
        // service's current state rather than a cached value.
        IdServiceStandIn.limitAdTracking = true;
        assertTrue(service.setVerbose(false));
        assertTrue(service.isReady());
    }
}
