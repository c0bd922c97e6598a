package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A mediation adapter's native ad reaches the SDK through a binder: the mapper proxy asks the
// adapter-side stub for each asset and gets the adapter's values back, each under its own call; an
// image asset comes back as an image the SDK can read.
@RunWith(RobolectricTestRunner.class)
public class NativeAdMapperBinderTest {

    /** The adapter side: a native ad with distinct texts, rating, ratio and one icon. */
    static final class AdapterAd extends NativeAdBase {
        final List<String> calls = new ArrayList<>();
        final PageEntry icon = new PageEntry(null, Uri.parse("https://localhost/icon.png"), 2.0, 40, 30);

        @Override public Bundle getExtras() { Bundle b = new Bundle(); b.putString("k", "v"); return b; }
        @Override public String getHeadline() { return "headline"; }
        @Override public String getBody() { return "body"; }
        @Override public String getCallToAction() { return "install"; }
        @Override public String getAdvertiserName() { return "advertiser"; }
        @Override public String getStore() { return "store"; }
        @Override public String getPrice() { return "free"; }
        @Override public double getStarRating() { return 4.5; }
        @Override public CallbackBinder getLogo() { return null; }
        @Override public List getImages() { return new ArrayList<>(); }
        @Override public NativeImageInterface getPrimaryImage() { return icon; }
        @Override public void trackViews(CallbackBinder view, CallbackBinder clickable, CallbackBinder other) { calls.add("trackViews"); }
        @Override public boolean hasVideoContent() { return false; }
        @Override public float getVolume() { return 1.5f; }
        @Override public float getDuration() { return 12f; }
        @Override public float getMediaAspectRatio() { return 1.75f; }
        @Override public CallbackBinder getAdChoicesContent() { return null; }
        @Override public IVideoController getVideoController() { return null; }
        @Override public void bindView(CallbackBinder view) { calls.add("bindView"); }
        @Override public void recordImpression() { calls.add("recordImpression"); }
        @Override public boolean isEnabled() { return true; }
        @Override public void unbindView(CallbackBinder view) { calls.add("unbindView"); }
        @Override public CallbackBinder getMediaContent() { return null; }
        @Override public AdChoicesInfo getAdChoicesInfo() { return null; }
    }

    @Test
    public void eachAssetComesBackUnderItsOwnCall() {
        AdapterAd adapter = new AdapterAd();
        IPlaybackService sdk = new AdInfoProxy(adapter);

        assertEquals("headline", sdk.getHeadline());
        assertEquals("body", sdk.getBody());
        assertEquals("install", sdk.getCallToAction());
        assertEquals("advertiser", sdk.getAdvertiserName());
        assertEquals("store", sdk.getStore());
        assertEquals("free", sdk.getPrice());
        assertEquals(4.5, sdk.getStarRating(), 0.0);
        assertEquals(1.75f, sdk.getMediaAspectRatio(), 0f);
        assertEquals(12f, sdk.getDuration(), 0f);
        assertEquals(1.5f, sdk.getVolume(), 0f);
        assertEquals("v", sdk.getExtras().getString("k"));
        assertTrue(sdk.isEnabled());
        assertNull(sdk.getAdChoicesInfo());

        sdk.recordImpression();
        assertEquals(List.of("recordImpression"), adapter.calls);
    }

    @Test
    public void iconComesBackAsAReadableImage() throws RemoteException {
        AdapterAd adapter = new AdapterAd();
        NativeImageInterface icon = new AdInfoProxy(adapter).getPrimaryImage();

        BinderCacheEntry remote = new BinderCacheEntry(icon.asBinder());
        assertEquals(Uri.parse("https://localhost/icon.png"), remote.getUri());
        assertEquals(2.0, remote.getScale(), 0.0);
        assertEquals(30, remote.getWidth());
        assertEquals(40, remote.getHeight());
    }
}
