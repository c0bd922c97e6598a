/*
 * The tests pair a RecordingController on the SDK side with RemoteProxy7 on the app side and
 * compare what each side sees. The calls list is the record they share: only getState and the
 * state-changing methods add to it, in call order. A third test round-trips AdConfigParcel through
 * one Parcel.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Carrying calls and parcels between the app and the SDK: the video-controller proxy sends each call
// through a binder to the SDK-side stub, which runs it and sends the answer back; parcels written on
// one side are read back whole on the other.
@RunWith(RobolectricTestRunner.class)
public class VideoControllerBinderTest {

    /** The SDK side: a video controller that records what it was asked to do. */
    static final class RecordingController extends ServiceStub2 {
        final List<String> calls = new ArrayList<>();
        boolean muted;
        /**
         * getState returns this value, so the proxy answering 2 shows that the stub's result
         * crossed back.
         */
        int state = 2;

        @Override public int getState() { calls.add("getState"); return state; }
        @Override public void release() { calls.add("release"); }
        @Override public void stop() { calls.add("stop"); }
        @Override public ActionListener getListener() { return null; }
        @Override public boolean isReady() { return true; }
        /**
         * Stores the flag so that isMuted can return it, letting the test see one call's effect
         * through another call.
         */
        @Override public void setMuted(boolean muted) { calls.add("setMuted"); this.muted = muted; }
        @Override public float getVolume() { return 0f; }
        @Override public float getDuration() { return 0f; }
        @Override public void setListener(ActionListener listener) { }
        @Override public boolean isMuted() { return muted; }
        @Override public boolean isPlaying() { return false; }
        @Override public float getPosition() { return 0f; }
        @Override public void pause() { calls.add("pause"); }
    }

    @Test
    public void proxyCallsReachTheStubAndAnswersComeBack() {
        RecordingController sdk = new RecordingController();
        IVideoController app = new RemoteProxy7(sdk);

        app.setMuted(true);
        assertTrue(sdk.muted);
        assertTrue(app.isMuted());
        assertEquals(2, app.getState());
        app.pause();
        app.stop();
        app.release();
        // isMuted, isReady and isPlaying record nothing, so the list holds only the five recording
        // calls, in the order the proxy made them.
        assertEquals(List.of("setMuted", "getState", "pause", "stop", "release"), sdk.calls);
        assertTrue(app.isReady());
        assertFalse(app.isPlaying());
    }

    @Test
    public void asInterfaceKeepsALocalControllerAndWrapsNothingForNull() {
        RecordingController sdk = new RecordingController();
        // A controller already in this process comes back as itself rather than wrapped in a
        // proxy.
        assertSame(sdk, ServiceStub2.asInterface(sdk));
        assertNull(ServiceStub2.asInterface(null));
    }

    @Test
    public void configParcelComesBackWhole() {
        AdConfigParcel sent = new AdConfigParcel("afma", 12451000, 12450000, true, true);
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it is rewound to 0 for createFromParcel
            // to read from the first value.
            parcel.setDataPosition(0);
            AdConfigParcel read = AdConfigParcel.CREATOR.createFromParcel(parcel);
            assertEquals("afma", read.description);
            assertEquals(12451000, read.clientVersion);
            assertEquals(12450000, read.minVersion);
            assertTrue(read.enableDebug);
            assertTrue(read.isDebug);
        } finally {
            // Returns the pooled parcel even when an assertion fails.
            parcel.recycle();
        }
    }
}
