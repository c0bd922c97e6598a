package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A request that waited for a preload of its ad format is finished with the preloaded ad; the ad's
// request controller hears the signals of the preload.
@RunWith(RobolectricTestRunner.class)
public class PreloadedAdTest {

    private final List<SignalList> detached = new ArrayList<>();

    private final Controller2 controller = new Controller2() {
        @Override public void attach(SignalList signals) { }
        @Override public void setEnabled(boolean enabled) { }
        @Override public void start() { }
        @Override public void detach(SignalList signals) { detached.add(signals); }
        @Override public void replace(SignalList signals) { }
        @Override public void setActive(boolean active) { }
    };

    private final com.google.android.gms.internal.ads.OOu3007o880_2<Object, Object> cache =
            new com.google.android.gms.internal.ads.OOu3007o880_2<>(null, null, null, null, Runnable::run);

    @Test
    public void preloadedAdFinishesTheWaitingRequest() throws Exception {
        ListenerBroadcaster3 listeners = new ListenerBroadcaster3(
                Collections.singleton(new ValueExecutorPair<Controller2>(controller, Runnable::run)));
        AdRequestController<Object> requestController = new AdRequestController<>(null, null, null, null, null,
                listeners, null, null, null, null, null, null);
        AdLoadResult result = new AdLoadResult();
        result.response = new AdSource<Object>() {
            @Override public AdRequestController<Object> getLoader() { return requestController; }
            @Override public AdResponseParams getRenderer() { return null; }
            @Override public ChainableListener getListener() { return null; }
            @Override public IxroLin getComponent() { return null; }
        };
        TaskRunner waiting = new TaskRunner(null, null, null, null, null, null, null);

        ExecutableFuture<?> ad = new ActionDispatcher(cache).apply(new PreloadedAd(result, waiting));

        assertSame(result, ad.get());
        assertEquals(1, detached.size());
        assertNotSame(SignalList.getDefaultInstance(), detached.get(0));
    }

    @Test
    public void lookupWithoutAPreloadedAdFails() throws Exception {
        try {
            new ActionDispatcher(cache).apply(null);
            fail("an empty preload cannot finish a request");
        } catch (ErrorCodeException e) {
            assertEquals(1, e.errorCode);
        }
        assertEquals(0, detached.size());
    }
}
