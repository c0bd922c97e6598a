/*
 * Checks that the ad listener delegate passes the SDK's ad events on to the app listener stored in
 * its delegate field. It also checks that a failure info becomes the AdapterInfo the app's
 * listener receives, with its cause as parent, and that the delegate does nothing when no listener
 * is set.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ads.signal.AdEventListener;
import ads.signal.AdapterInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's ad events reach the app's ad listener; a failed load carries its error and the error's cause. */
@RunWith(RobolectricTestRunner.class)
public class AdListenerDelegateTest {

    /** The app's listener, keeping what it was told. */
    static final class AppListener extends AdEventListener {
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the info from the last failed load; null until one arrives.
         */
        AdapterInfo failure;

        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdClosed() {
            calls.add("closed");
        }

        @Override
        public void onAdClicked() {
            calls.add("clicked");
        }

        @Override
        public void onAdFailedToLoad(AdapterInfo adapterInfo) {
            calls.add("failed");
            failure = adapterInfo;
        }
    }

    @Test
    public void eventsReachTheAppListenerInOrder() {
        AdListenerDelegate delegate = new AdListenerDelegate();
        AppListener app = new AppListener();
        delegate.delegate = app;

        delegate.onAdLoaded();
        // AppListener does not override onAdOpened, so this call leaves no entry in calls.
        delegate.onAdOpened();
        delegate.onAdClicked();
        delegate.onAdClosed();

        assertEquals(List.of("loaded", "clicked", "closed"), app.calls);
    }

    @Test
    public void failedLoadCarriesCodeAndCause() {
        AdListenerDelegate delegate = new AdListenerDelegate();
        AppListener app = new AppListener();
        delegate.delegate = app;

        ParcelableInfo cause = new ParcelableInfo(7, "cause", "adapter", null, null);
        // A failure of code 3 whose cause is a failure of code 7; the app should see both, with
        // the cause as parent.
        delegate.onEvent(new ParcelableInfo(3, "no fill", "sdk", cause, null));

        assertEquals(List.of("failed"), app.calls);
        assertEquals(3, app.failure.code);
        assertNotNull(app.failure.parent);
        assertEquals(7, app.failure.parent.code);
    }

    @Test
    public void eventsWithoutAppListenerAreDropped() {
        AdListenerDelegate delegate = new AdListenerDelegate();

        delegate.onAdLoaded();
        // Nothing to assert: the test passes as long as neither call throws while the delegate
        // field is still null.
        delegate.onEvent(new ParcelableInfo(3, "no fill", "sdk", null, null));
    }
}
