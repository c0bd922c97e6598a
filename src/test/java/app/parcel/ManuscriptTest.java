/*
 * Checks that DefaultServiceProxy is its own binder. queryLocalInterface returns the stub only for
 * its own descriptor, so in-process callers get the stub directly, and any other descriptor gets
 * null.
 */
package app.parcel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManuscriptTest {
    @Test
    public void aLocalStubIsFoundUnderItsDescriptorWithoutAProxy() throws Exception {
        DefaultServiceProxy stub = new DefaultServiceProxy();
        IBinder binder = stub.asBinder();
        assertSame(stub, binder);
        assertSame(stub, binder.queryLocalInterface(binder.getInterfaceDescriptor()));
        assertNull(binder.queryLocalInterface("some.other.Service"));
    }
}
