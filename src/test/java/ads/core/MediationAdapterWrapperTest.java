/*
 * Drives MediationAdapterWrapper with two adapters. RecordingAdapter is a FullAdapter that keeps
 * the configuration and callback of its interstitial load; LifecycleOnly only records lifecycle
 * calls and throws on resume. request() builds an AdRequest in which only the extras and the max
 * ad content rating vary. The tests check how an interstitial request becomes a
 * MediationInterstitialAdConfiguration, and that a missing interstitial ability or a failing
 * adapter call yields RemoteException. They also check how extractJsonString and
 * createAdRequestBundle treat server parameters that are not JSON.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;


import ads.mediation.FormatPair;
import ads.mediation.FullAdapter;
import ads.mediation.LifecycleAdapter;

import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK picks how to drive a mediation adapter from what the adapter supports. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterWrapperTest {

    /** A full adapter that keeps what it was asked to load. */
    static final class RecordingAdapter extends FullAdapter {
        /**
         * Stays null until loadInterstitialAd runs, so null after a request means the adapter was
         * never reached.
         */
        MediationInterstitialAdConfiguration interstitial;
        Object callback;

        @Override
        public void initialize(Context context, Object initializationCallback, List<FormatPair> formats) {
        }

        @Override
        public Object getVersionInfo() {
            return null;
        }

        @Override
        public Object getSDKVersionInfo() {
            return null;
        }

        @Override
        public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration, Object callback) {
            this.interstitial = configuration;
            this.callback = callback;
        }
    }

    /** An adapter that only follows the activity's lifecycle. */
    static final class LifecycleOnly implements LifecycleAdapter {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }

        @Override
        public void onPause() {
            calls.add("pause");
        }

        @Override
        public void onResume() {
            // Throws so that the wrapper's conversion of adapter failures into RemoteException can
            // be observed.
            throw new IllegalStateException("resume failed");
        }
    }

    private static AdRequest request(Bundle extras, String maxAdContentRating) {
        // extras is the third argument and maxAdContentRating the twenty-first; every other value
        // is the same in all tests.
        return new AdRequest(8, -1L, extras, -1, null, false, 1, false, null, null, null, null, null, null,
                null, null, null, false, null, 0, maxAdContentRating, null, 0, null);
    }

    @Test
    public void interstitialRequestIsHandedToFullAdapterWithItsOwnExtras() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingAdapter adapter = new RecordingAdapter();
        Bundle own = new Bundle();
        own.putString("slot", "top");
        Bundle extras = new Bundle();
        // Extras are keyed by adapter class name; the adapter must receive only the bundle under
        // its own name, and the other entry is ignored.
        extras.putBundle(RecordingAdapter.class.getName(), own);
        extras.putBundle("some.other.Adapter", new Bundle());

        // The JSON string is the server parameters, which must reach the adapter as a Bundle with
        // "unit" set to "ca-1".
        new MediationAdapterWrapper(adapter).requestInterstitialAd(new CallbackHolder<>(context), request(extras, "G"),
                "{\"unit\":\"ca-1\"}", null, null);

        MediationInterstitialAdConfiguration config = adapter.interstitial;
        assertSame(context, config.context);
        assertEquals("ca-1", config.serverParameters.getString("unit"));
        assertEquals("top", config.mediationExtras.getString("slot"));
        // No test input sets this, so the value 1 must come from the fixed arguments in request().
        assertEquals(1, config.taggedForChildDirectedTreatment);
        assertTrue(adapter.callback instanceof app.dispatch.TaggedDispatcher);
    }

    @Test
    public void adapterWithoutInterstitialSupportIsRefused() {
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(new LifecycleOnly());
        // LifecycleOnly is not a FullAdapter, and the interstitial request must be refused with
        // RemoteException.
        assertThrows(RemoteException.class, () -> wrapper.requestInterstitialAd(
                new CallbackHolder<>(RuntimeEnvironment.getApplication()), request(new Bundle(), "G"),
                "{}", null, null));
    }

    @Test
    public void lifecycleReachesAdapterAndItsFailureBecomesRemoteException() {
        LifecycleOnly adapter = new LifecycleOnly();
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(adapter);
        // The recorded calls must be pause then destroy, the order of these wrapper calls.
        wrapper.onPause2();
        wrapper.onDestroy2();
        assertEquals(List.of("pause", "destroy"), adapter.calls);
        // onResume's IllegalStateException must reach the caller as a RemoteException.
        assertThrows(RemoteException.class, wrapper::onResume2);
    }

    @Test
    public void unreadableServerParametersFallBackToTheRequestsRating() {
        // "not json" cannot be parsed, so the request's own rating "PG" comes back instead of an
        // exception.
        assertEquals("PG", MediationAdapterWrapper.extractJsonString("not json", request(null, "PG")));
    }

    @Test
    public void malformedServerParametersFailTheRequest() {
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(new RecordingAdapter());
        // Unlike extractJsonString, createAdRequestBundle must not tolerate broken JSON; the parse
        // failure must come out as RemoteException.
        assertThrows(RemoteException.class, () -> wrapper.createAdRequestBundle("{broken", request(null, "G"), null));
    }
}
