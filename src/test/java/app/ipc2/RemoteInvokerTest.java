/*
 * Tests RemoteInvoker against DoublingBinder. On success, transact returns the reply parcel for
 * the caller to read and recycle. When the service writes an exception, an IllegalStateException
 * with the same message reaches the caller.
 */
package app.ipc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteInvokerTest {
    /** Service side: doubles the int it is sent under code 7, fails every other code. */
    static final class DoublingBinder extends Binder {
        int lastCode;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            lastCode = code;
            // Requests without the "test.Service" token fail here, so every passing call shows
            // that newRequestParcel wrote that token.
            data.enforceInterface("test.Service");
            if (code != 7) {
                reply.writeException(new IllegalStateException("unknown code " + code));
                return true;
            }
            reply.writeNoException();
            reply.writeInt(data.readInt() * 2);
            return true;
        }
    }

    @Test
    public void transactSendsTheRequestAndReturnsTheReply() {
        DoublingBinder binder = new DoublingBinder();
        RemoteInvoker invoker = new RemoteInvoker(binder, "test.Service");
        assertSame(binder, invoker.asBinder());

        Parcel data = invoker.newRequestParcel();
        data.writeInt(21);
        Parcel reply = invoker.transact(7, data);
        assertEquals(42, reply.readInt());
        // The caller owns the returned reply and recycles it once it has been read.
        reply.recycle();
        assertEquals(7, binder.lastCode);
    }

    @Test
    public void anExceptionFromTheServiceReachesTheCaller() {
        RemoteInvoker invoker = new RemoteInvoker(new DoublingBinder(), "test.Service");
        try {
            // Although this call is sent with transactOneway, the service's exception for code 3
            // still reaches the caller with its message intact.
            invoker.transactOneway(3, invoker.newRequestParcel());
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("unknown code 3", expected.getMessage());
        }
    }
}
