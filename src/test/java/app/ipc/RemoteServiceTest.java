/*
 * Drives RemoteService.Stub.Proxy2 against a local Binder that plays the service side. The test
 * checks the transaction code and the argument that setTimeout sends.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {
    @Test
    public void setTimeoutSendsTheValueUnderItsCode() throws Exception {
        long[] received = new long[2];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the proxy wrote the stub's DESCRIPTOR first, so a
                // passing call proves the token is sent. Replying with the int 1 leads setTimeout
                // to return true.
                data.enforceInterface(RemoteService.Stub.DESCRIPTOR);
                received[0] = code;
                received[1] = data.readLong();
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
        };
        assertTrue(new RemoteService.Stub.Proxy2(remote).setTimeout(2500L));
        assertEquals(2, received[0]);
        assertEquals(2500L, received[1]);
    }
}
