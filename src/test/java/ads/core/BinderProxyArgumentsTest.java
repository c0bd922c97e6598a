/*
 * Checks that two binder proxies write their call arguments into the transaction parcel. A local
 * Binder subclass stands on the remote side: it checks the interface token and then reads each
 * transaction code's arguments into one list in arrival order. Each proxy's descriptor has to be
 * copied into the receiver before that proxy is called.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder proxies send the arguments they are given. */
@RunWith(RobolectricTestRunner.class)
public class BinderProxyArgumentsTest {
    /** Reads what each call carries after the interface token. */
    static final class Receiver extends Binder {
        /**
         * Arguments from all calls are appended to this one list, so the index of each entry
         * follows the order of the calls.
         */
        final List<Object> received = new ArrayList<>();
        String descriptor;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // This reads the interface token and throws if it differs from the descriptor, which
            // is why each test sets the descriptor before calling.
            data.enforceInterface(descriptor);
            switch (code) {
                case 2:
                    // The binder argument is read and dropped, only to reach the string written
                    // after it.
                    data.readStrongBinder();
                    received.add(data.readString());
                    break;
                case 4:
                    received.add(data.createIntArray());
                    break;
                case 6:
                    received.add(data.readInt());
                    break;
                case 8:
                    data.readStrongBinder();
                    received.add(data.readString());
                    received.add(data.readString());
                    break;
                default:
                    // A code with no case is reported as not handled instead of being recorded.
                    return false;
            }
            // The proxies read a reply, so a no-exception header is written before returning true.
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void argumentsReachTheRemoteSide() throws Exception {
        Receiver receiver = new Receiver();
        CallbackProxy callback = new CallbackProxy(receiver);
        receiver.descriptor = callback.descriptor;
        callback.onStateChanged(3);
        callback.onTracksChanged(new int[]{1, 2});

        BinderProxy2 request = new BinderProxy2(receiver);
        // The descriptor is switched to the second proxy's token before that proxy sends anything.
        receiver.descriptor = request.descriptor;
        // A null binder is sent; the receiver only reads past it.
        request.onRequest(null, "key", "type");
        request.onIds(new int[]{5});

        // Expected entries by index: 3, then {1, 2}, then "key" and "type", then {5}.
        assertEquals(3, receiver.received.get(0));
        assertArrayEquals(new int[]{1, 2}, (int[]) receiver.received.get(1));
        assertEquals("key", receiver.received.get(2));
        assertEquals("type", receiver.received.get(3));
        assertArrayEquals(new int[]{5}, (int[]) receiver.received.get(4));
    }

    @Test
    public void theEventTextReachesTheRemoteSide() {
        Receiver receiver = new Receiver();
        CallbackProxy callback = new CallbackProxy(receiver);
        receiver.descriptor = callback.descriptor;
        callback.onEvent(null, "event");

        assertEquals("event", receiver.received.get(0));
    }
}
