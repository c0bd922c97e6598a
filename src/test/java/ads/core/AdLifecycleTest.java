/*
 * Checks that pausing and destroying an ad session reach an adapter wrapped by a listener in the
 * session's registry. A dynamic proxy records the name of each adapter method called, so the test
 * can check which calls arrive and in what order.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad's lifecycle reaches the adapters that its listeners wrap. */
@RunWith(RobolectricTestRunner.class)
public class AdLifecycleTest {
    @Test
    public void pausingAnAdPausesItsAdapterAndOnlyDestroyingDestroysIt() {
        List<String> calls = new ArrayList<>();
        // Every adapter call appends its method name and returns null, which suits methods whose
        // result is void or an object.
        AdServiceInterface adapter = (AdServiceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdServiceInterface.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        ListenerRegistry4 listeners = new ListenerRegistry4(new HashSet<>());
        // Runnable::run runs each listener call on the test thread before pause() returns, so the
        // assertion that follows already sees it.
        listeners.addListener(new OverlayLifecycleAdapter(new SafeBooleanHolder(adapter)), Runnable::run);
        // Only the listener registry is given to the context; every other part is null.
        BasePlaybackSession ad = new BasePlaybackSession(
                new SessionContext(null, null, listeners, null, null, null, null, null)) {
        };

        ad.pause();
        assertEquals(Arrays.asList("onPause2"), calls);
        ad.destroy();
        // The list must grow by exactly one entry, so pausing did not destroy the adapter, and
        // destroying adds its call after the pause.
        assertEquals(Arrays.asList("onPause2", "onDestroy2"), calls);
    }
}
