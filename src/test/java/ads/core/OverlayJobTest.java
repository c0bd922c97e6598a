package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import ads.overlay.OverlayEventListener;
import ads.overlay.OverlayLauncher;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Job "show the overlay": the launcher starts the host activity with the overlay's info, which survives
// the intent being parcelled; a host started without an overlay closes.
@RunWith(RobolectricTestRunner.class)
public class OverlayJobTest {

    static final class Listener implements OverlayEventListener {
        @Override public void onShown() {}
        @Override public void onDismissed() {}
        @Override public void onClicked() {}
        @Override public void onBackPressed() {}
        @Override public void onResult(int res) {}
        @Override public void onError() {}
    }

    @Test
    public void launchOverlayStartsTheHostActivityWithTheOverlayInfo() {
        Application app = RuntimeEnvironment.getApplication();
        Listener listener = new Listener();
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(listener, null, new AdConfigParcel("v", 1, 1, false, false));

        OverlayLauncher.launchOverlay(app, info, true);

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        AdOverlayInfoParcel got = AdOverlayInfoParcel.〇8〇0(received);
        assertNotNull(got);
        assertEquals(1, got.〇o8OOoO0);
        assertSame(listener, got.〇oO00O);
        assertEquals("v", got.O〇.description);
    }

    @Test
    public void hostStartedWithoutAnOverlayCloses() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, new Intent()).create().get();
        assertTrue(activity.isFinishing());
    }
}
