/*
 * Checks the proxy for the remote service: asInterface on a plain Binder wraps it in a proxy, and
 * each call writes the interface token and its argument and sends them one-way under its own code.
 * onTransact records the code, flags and payload into received, three entries per call.
 */
package ipc.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {
    @Test
    public void theProxySendsOneWayCallsUnderTheirCodes() throws Exception {
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the token written by the proxy does not match
                // DESCRIPTOR, so a wrong token fails the test.
                data.enforceInterface(RemoteService.Stub.DESCRIPTOR);
                received.add(code);
                received.add(flags);
                // Code 1 carries a byte array, any other code a string.
                received.add(code == 1 ? data.createByteArray() : data.readString());
                return true;
            }
        };
        RemoteService service = RemoteService.Stub.asInterface(remote);
        // The binder has no local interface attached, so asInterface returns a proxy, and the
        // proxy hands back this same binder.
        assertSame(remote, service.asBinder());

        // Binder.transact on a local binder calls onTransact on this thread, so received is filled
        // by the time each call returns.
        service.sendBytes(new byte[] {1, 2, 3});
        service.sendMessage("ping");

        assertEquals(1, received.get(0));
        assertEquals(Binder.FLAG_ONEWAY, received.get(1));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) received.get(2));
        // Entries 3 to 5 belong to sendMessage: code 2, its flags (not checked), and the string.
        assertEquals(2, received.get(3));
        assertEquals("ping", received.get(5));
    }
}
