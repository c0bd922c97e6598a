/*
 * Feeds a parcel with a binder and a string to the stub's handleTransaction under code 10. The
 * test checks that onEvent receives an interface backed by that same binder, together with the
 * string. EventStub implements every other listener method as a no-op and records only the onEvent
 * arguments.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad event stub hands each call's arguments to its listener method. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStubTest {
    /** Keeps what onEvent is given. */
    static final class EventStub extends ServiceStub {
        /**
         * Both fields stay null until onEvent runs.
         */
        IInterface event;
        String info;

        @Override public void onEvent(IInterface eventType, String eventInfo) {
            event = eventType;
            info = eventInfo;
        }

        @Override public void notifyPair(String key, String value) {}
        @Override public void onStart() {}
        @Override public void onProgress(int position, String source) {}
        @Override public void onStop() {}
        @Override public void onMessage(String message) {}
        @Override public void onComplete() {}
        @Override public void onResult(AdInfo info) {}
        @Override public void onData(NameCountPair adError) {}
        @Override public void onPause() {}
        @Override public void onAttach(ParcelableInfo siteInfo) {}
        @Override public void onResume() {}
        @Override public void onReady() {}
        @Override public void onClose() {}
        @Override public void onInit() {}
        @Override public void onDetach(ParcelableInfo key) {}
        @Override public void onCode(int code) {}
        @Override public void onFinish() {}
        @Override public void onCancel() {}
        @Override public void onRetry() {}
        @Override public void onStatus(int status) {}
    }

    @Test
    public void anEventObjectFromAnotherProcessReachesOnEvent() throws Exception {
        EventStub stub = new EventStub();
        // A plain local Binder plays the object sent from the other process.
        Binder remote = new Binder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The values are written in the order the stub reads them: the binder first, then the
        // string.
        data.writeStrongBinder(remote);
        data.writeString("info");
        // The position is rewound so the stub reads from the start.
        data.setDataPosition(0);

        stub.handleTransaction(10, data, reply, 0);

        // assertSame shows that the interface passed to onEvent wraps the very binder that was
        // written, not a copy.
        assertSame(remote, stub.event.asBinder());
        assertEquals("info", stub.info);
        // Both parcels go back to the pool once the test is done with them.
        data.recycle();
        reply.recycle();
    }
}
