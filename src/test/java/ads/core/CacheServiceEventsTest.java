/*
 * Builds the cache service through its container's lazy provider with an app callback that keeps
 * every string sent to it. Each event reported through the service's listener must arrive as
 * exactly one string. A second test checks that parsing a request whose JSON holds a boolean where
 * another type is expected keeps the default HTTP timeout.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's cache service, built by its component, reports its events to the app's string callback. */
@RunWith(RobolectricTestRunner.class)
public class CacheServiceEventsTest {

    /** The app's callback, keeping each string it is sent. */
    static final class AppCallback implements StringCallback {
        final List<String> sent = new ArrayList<>();

        @Override
        public void sendString(String str) {
            sent.add(str);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Test
    public void eachEventOfTheServiceReachesTheAppCallbackAsOneString() {
        AppCallback app = new AppCallback();
        AppServiceContainer container = new AppServiceContainer(null, RuntimeEnvironment.getApplication(), app);
        // The provider builds the service wired to the callback passed to the container.
        CacheServiceStub2 service = container.lazyProvider.get();

        service.listener.reportOwner(4217L);
        service.listener.onAdDismissed();

        // Two events, two strings: only the count is checked, not the text of each string.
        assertEquals(2, app.sent.size());
    }

    @Test
    public void aFieldOfAnUnexpectedTypeLeavesTheDefaults() {
        // The single map value is JSON text holding a boolean field.
        AdRequest request = CacheServiceStub2.parseRequest(Collections.singletonMap("", "{\"\": true}"));

        // 60000 is the timeout the request keeps when the field cannot be read.
        assertEquals(60000, request.httpTimeout);
    }
}
