package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A request whose network call fails with a runtime exception still gets its error on the main thread
// (before, the exception ended the network thread and the request was never answered).
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    @Test
    public void runtimeFailureOfTheNetworkCallReachesTheErrorListener() throws Exception {
        IllegalStateException failure = new IllegalStateException("unreadable response");
        RequestFactory network = request -> {
            throw failure;
        };
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "requests");
        RequestQueue queue = new RequestQueue(new DiskCache(cacheDir, 1 << 20), network, 4);
        queue.start();
        List<WrapperBase> errors = new CopyOnWriteArrayList<>();
        queue.add(new Request<Object>(0, "http://localhost/ad", errors::add) {
            @Override
            public AdRequestHolder2<Object> parseNetworkResponse(Response response) {
                throw new AssertionError("no response was expected");
            }

            @Override
            public void deliverResponse(Object response) {
            }
        });
        long deadline = System.currentTimeMillis() + 5000;
        while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, errors.size());
        assertSame(failure, errors.get(0).getCause());
    }
}
