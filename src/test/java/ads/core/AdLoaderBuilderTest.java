/*
 * Builds native ad loaders through the client builder and checks what they hold. The first test
 * sets two listeners and reads the request config of the built loader. The second sets an ad
 * listener and submits a request the loader cannot start. It then waits on a latch for the failure
 * to reach that listener.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The client API's loader builder builds a native ad loader that asks for the formats whose listeners were set. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderBuilderTest {

    @Test
    public void builtLoaderAsksForTheFormatsWhoseListenersWereSet() {
        RequestBuilder2 builder = new RequestBuilder2(null, RuntimeEnvironment.getApplication(), "unit");
        // A stub service whose methods do nothing; only its presence in the builder matters.
        builder.setStorageFactory(new AdRemoteService() {
            @Override
            public void attachCallback(AdInfoInterface callback) {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        // Registers a listener under the name "template", with no second listener.
        builder.addListener("template", new IResultListener() {
            @Override
            public void onResult(ServiceApi result) {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        }, null);

        RequestSession loader = (RequestSession) builder.build();

        // The builder records these two entries, in this order, for the listeners set above; the
        // test pins the list as built.
        assertEquals(Arrays.asList("6", "3"), loader.requestConfig.urls);
        // The name given to addListener ends up in pendingUrls.
        assertEquals(Collections.singletonList("template"), loader.requestConfig.pendingUrls);
        // A loader that has not loaded yet reports itself as not enabled.
        assertFalse(loader.isEnabled());
    }

    /** The app's ad listener, counting the failed loads it hears of. */
    static final class FailureListener extends AbstractBinderStub2 {
        /**
         * Opened by the first failure; later failures do not change it.
         */
        final CountDownLatch failed = new CountDownLatch(1);

        @Override public void onCancel() {}
        @Override public void onComplete() {}
        @Override public void onError(int i) {}
        @Override public void onPause() {}
        @Override public void onResume() {}
        @Override public void onStart() {}
        @Override public void onStop() {}

        @Override
        public void onEvent(ParcelableInfo errorInfo) {
            // May be called from a thread other than the test's, which is why the test waits on a
            // latch.
            failed.countDown();
        }
    }

    @Test
    public void aLoadWhoseRequestCannotStartFailsToTheAdListenerAndFreesTheLoader() throws Exception {
        // Built without the SDK's root graph, so the request's component cannot be made.
        RequestBuilder2 builder = new RequestBuilder2(null, RuntimeEnvironment.getApplication(), "unit");
        FailureListener listener = new FailureListener();
        builder.setListener(listener);
        RequestSession loader = (RequestSession) builder.build();

        // The request's values matter little here: its component cannot be made, so the load
        // fails.
        loader.submitRequest(new AdRequest(8, -1L, new Bundle(), -1, new ArrayList<String>(), false, -1, false, null,
                null, null, null, new Bundle(), new Bundle(), new ArrayList<String>(), null, null, false, null, -1, null,
                new ArrayList<String>(), 60000, null));

        // Waits up to five seconds for the failure; if it never comes, await returns false and the
        // test fails.
        assertTrue(listener.failed.await(5, TimeUnit.SECONDS));
        // After the failed load the loader is no longer enabled.
        assertFalse(loader.isEnabled());
    }
}
