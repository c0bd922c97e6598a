/*
 * Exercises the AIDL stub and proxy. asInterface wraps a binder in an AidlProxy whose calls report
 * the state of IdServiceStandIn. A hand-written Binder then checks what setVerbose writes into the
 * transaction parcel.
 */
package app.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import app.strings.XorCodec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AidlStubTest {
    /**
     * limitAdTracking is static, so it is reset after each test to keep one test's setting from
     * reaching the next.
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

        // The proxy is not rebuilt after this change, so the next answers come from the binder at
        // call time.
        IdServiceStandIn.limitAdTracking = true;
        assertTrue(service.setVerbose(false));
        assertTrue(service.isReady());
    }

    @Test
    public void setVerboseSendsItsArgument() throws Exception {
        // Starts at -1 so that a written 0 can be told apart from no write.
        int[] sent = {-1};
        Binder receiver = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(XorCodec.decode("", ""));
                // The int after the interface token is setVerbose's argument, and false arrives as
                // 0.
                sent[0] = data.readInt();
                // Replies in the standard AIDL shape: no exception, then an int result.
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
        };
        new AidlProxy(receiver).setVerbose(false);

        assertEquals(0, sent[0]);
    }
}
