/*
 * Builds an AdRequestController by hand from TwelveArgFactory and LoaderListProviderFactory,
 * supplying unused dependencies as providers that return null, and drives requestAd and
 * requestSignals. The first test delivers a server response late, on its own thread. It expects
 * the load to fail with error code 3 and one task to be recorded. The second test checks that
 * requestSignals hands back the exact ComponentPair the component was built with. Both tests shut
 * down their executors in finally.
 */
package ixrolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.core.AdConfigParcel;
import ads.core.AdLoaderRegistry2;
import ads.core.AdRequestController;
import ads.core.AppComponent2;
import ads.core.ClientTarget;
import ads.core.ComponentPair;
import ads.core.DelegatingExecutorService;
import ads.core.ErrorCodeException;
import ads.core.ListenerBroadcaster4;
import ads.core.MediationAdapterHolder;
import ads.core.MessageDispatcher3;
import ads.core.ModuleState;
import ads.core.Provider3;
import ads.core.RemoteConfig2;
import ads.core.ScheduledRequestHandler;
import ads.core.TaskRegistry;
import ads.core.UrlProcessor;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

// The request component's controller, wired as IxroLinImpl wires it, loads the ad server's response
// through the mediation waterfall: it records the response's ad configs, then the waterfall tries them.
@RunWith(RobolectricTestRunner.class)
public class RequestControllerWaterfallTest {

    @Test
    public void controllerRecordsTheResponseAndLoadsItThroughTheWaterfall() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // A separate thread plays the ad server, so the response can arrive after requestAd has
        // started waiting.
        ExecutorService server = Executors.newSingleThreadExecutor();
        try {
            // Runnable::run makes the delegate execute each task on the calling thread. The
            // listener set is empty, so no listener is notified.
            ScheduledRequestHandler chains = new ScheduledRequestHandler(new DelegatingExecutorService(Runnable::run),
                    scheduler, new ListenerBroadcaster4(Collections.emptySet()));
            TaskRegistry tasks = new TaskRegistry();
            UrlProcessor urls = new UrlProcessor(null, new AdConfigParcel(1, 1, false, false, false), "", "", null,
                    null, null, null);
            // Returns null for each dependency the test does not need.
            Provider3 none = () -> null;
            // The loader registry is an empty map, so no adapter is registered for any config. The
            // dispatcher also runs inline.
            LoaderListProviderFactory<LoadRequest> loaders = new LoaderListProviderFactory<>(() -> chains, none,
                    none, () -> urls, () -> new MessageDispatcher3(Runnable::run, null),
                    () -> new AdLoaderRegistry2<>(new HashMap<>()), none, () -> scheduler, () -> tasks);
            // The same chains handler and task registry go into both factories, so tasks the
            // controller records show up in tasks.
            AdRequestController<LoadRequest> controller = new TwelveArgFactory(none, none, () -> chains, none,
                    loaders, none, none, none, none, none, none, () -> tasks, 1).get();
            MediationAdapterHolder holder = new MediationAdapterHolder(9);
            // One config, parsed from an empty JSON object, is the response's only ad config.
            holder.first = Collections.singletonList(new RemoteConfig2(new JsonReader(new StringReader("{}"))));
            ComponentPair response = new ComponentPair(new ClientTarget(null), holder);

            // The response comes in 200 ms late, as a slow ad server's would; the load waits for it.
            try {
                // The callable runs on the server executor and sleeps 200 ms before returning the
                // response. get() blocks this thread until requestAd's future finishes.
                controller.requestAd(O8oOou3007u3007O_2.O〇o8ooOo〇((Callable<ComponentPair>) () -> {
                    Thread.sleep(200);
                    return response;
                }, server)).get();
                fail("no adapter serves the response's only config");
            } catch (ExecutionException e) {
                // The cause must be an ErrorCodeException carrying code 3.
                assertEquals(3, ((ErrorCodeException) e.getCause()).errorCode);
            }
            // One task is recorded even though the load failed.
            assertEquals(1, tasks.taskList.size());
        } finally {
            // shutdownNow interrupts any thread still running, so a failed assertion leaves no
            // executor running behind the test.
            scheduler.shutdownNow();
            server.shutdownNow();
        }
    }

    @Test
    public void controllerOfTheComponentServesTheSuppliedComponentPair() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            ScheduledRequestHandler chains = new ScheduledRequestHandler(new DelegatingExecutorService(Runnable::run),
                    scheduler, new ListenerBroadcaster4(Collections.emptySet()));
            // Only the application context is supplied.
            AppComponent2 app = new AppComponent2(new ModuleState(RuntimeEnvironment.getApplication(), null), null,
                    null, null, null);
            ComponentPair pair = new ComponentPair(new ClientTarget(null), new MediationAdapterHolder(9));
            // The component is built with pair, which its componentPairProvider then supplies.
            IxroLinImpl component = new IxroLinImpl(app, null, null, null, null, null, null, null, pair, null, null);
            Provider3 none = () -> null;
            // componentPairProvider fills the seventh slot, the one the first test left as none.
            AdRequestController<LoadRequest> controller = new TwelveArgFactory(none, none, () -> chains, none, none,
                    none, component.componentPairProvider, none, none, none, none, none, 1).get();

            // assertSame requires the very instance given to the component.
            assertSame(pair, controller.requestSignals(null).get());
        } finally {
            scheduler.shutdownNow();
        }
    }
}
