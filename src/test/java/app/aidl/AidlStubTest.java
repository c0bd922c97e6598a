package app.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AidlStubTest {
    @Test
    public void aRemoteBinderIsWrappedInAProxy() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("id-service");
                } else {
                    reply.writeInt(code == 6 ? 1 : 0);
                }
                return true;
            }
        };
        RemoteService service = AidlStub.asInterface(remote);
        assertTrue(service instanceof AidlProxy);
        assertEquals("id-service", service.getName());
        assertTrue(service.isReady());
    }
}
