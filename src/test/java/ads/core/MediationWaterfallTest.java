/*
 * Builds an AdLoader by hand from three parts: a response whose ad configs name no adapter, a
 * loader supplier that records each adapter it is asked for, and executors that run tasks on the
 * calling thread. apply must return a future that fails, without ever asking for a loader.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A request's mediation waterfall (an AdLoader built from the request graph's parts) loads the ad
// from the ad server's response, trying the response's ad configs in order.
@RunWith(RobolectricTestRunner.class)
public class MediationWaterfallTest {

    @Test
    public void responseThatNoAdapterServesFailsAsNoFill() throws Exception {
        // Two ad configs naming no adapter (the keys the parser looks for are hidden strings).
        MediationAdapterHolder holder = new MediationAdapterHolder(9);
        // Both configs are parsed from empty JSON objects, so they carry no adapter to try.
        holder.first = Arrays.asList(new RemoteConfig2(new JsonReader(new StringReader("{}"))),
                new RemoteConfig2(new JsonReader(new StringReader("{}"))));
        ComponentPair response = new ComponentPair(new ClientTarget(null), holder);
        List<String> asked = new ArrayList<>();
        // Records every adapter name requested; the null return would only matter if the waterfall
        // ever asked.
        AdLoaderSupplier<Object> loaders = (format, adapter) -> {
            asked.add(adapter);
            return null;
        };
        UrlProcessor urls = new UrlProcessor(null, new AdConfigParcel(1, 1, false, false, false), "", "", null, null,
                null, null);
        // Runnable::run as an executor runs each task on the calling thread, so the whole load
        // stays on the test thread.
        AdLoader<Object> waterfall = new AdLoader<>(null, null, null, urls, new MessageDispatcher3(Runnable::run, null),
                loaders, Runnable::run, null, new TaskRegistry());

        ExecutableFuture<Object> ad = waterfall.apply(response);

        // No loader may be requested for configs that name no adapter.
        assertTrue(asked.isEmpty());
        try {
            ad.get();
            fail("no adapter could serve the response");
        } catch (ExecutionException e) {
            // The cause is cast, so an exception of any other type ends the test with
            // ClassCastException rather than a failed comparison.
            assertEquals(3, ((ErrorCodeException) e.getCause()).errorCode);
        }
    }
}
