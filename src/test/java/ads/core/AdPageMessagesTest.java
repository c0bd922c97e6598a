/*
 * Covers both directions of messaging with the ad page. An analytics message with no action must
 * produce an error-level log entry, with a proxy client installed in the shared SignalServices
 * instance for the duration of the call. A map event sent through RemoteConfigManager must reach
 * the page's emitMap once, with its name and parameters unchanged.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import ads.webview.SignalServices;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Messages between the SDK and the ad page: what the page sends and the events sent to it. */
@RunWith(RobolectricTestRunner.class)
public class AdPageMessagesTest {

    @Test
    public void analyticsMessageWithoutAnActionIsLoggedAsAnError() {
        Context context = RuntimeEnvironment.getApplication();
        // The proxy returns null from every call, so the client records nothing.
        ValueStore client = (ValueStore) Proxy.newProxyInstance(ValueStore.class.getClassLoader(),
                new Class<?>[] {ValueStore.class}, (proxy, method, args) -> null);
        // The client goes into the process-wide SignalServices instance, so the finally block
        // clears it again and later tests do not inherit it.
        SignalServices.instance.analytics.〇00oOOo.set(client);
        // Clearing the log first means only entries written during this handle call are counted.
        ShadowLog.clear();
        try {
            // The empty map carries no action for the dispatcher to act on.
            new MessageDispatcher(context).handle(null, new HashMap<>());
        } finally {
            SignalServices.instance.analytics.〇00oOOo.set(null);
        }

        boolean errorLogged = false;
        // The log level alone is checked: any entry at ERROR passes, whatever its text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            errorLogged |= item.type == Log.ERROR;
        }
        assertTrue(errorLogged);
    }

    @Test
    public void mapEventReachesThePageUnderItsName() {
        List<Object[]> emitted = new ArrayList<>();
        // Only emitMap calls are captured, each as its raw argument array of name and map.
        Oo8Ou3007u3007_2 page = (Oo8Ou3007u3007_2) Proxy.newProxyInstance(Oo8Ou3007u3007_2.class.getClassLoader(),
                new Class<?>[] {Oo8Ou3007u3007_2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("emitMap")) {
                        emitted.add(args);
                    }
                    return null;
                });
        ManagerBuilder builder = new ManagerBuilder();
        // With a direct executor, the work of sendMap finishes before sendMap returns.
        builder.executor = Runnable::run;
        RemoteConfigManager manager = new RemoteConfigManager(builder);
        manager.pendingConfig = O8oOou3007u3007O_2.o0o8〇(page);
        Map<String, String> params = Collections.singletonMap("volume", "0.5");

        manager.sendMap("onVolumeChanged", params);

        // Exactly one emit is expected, with the event name as its first argument and the same map
        // as its second.
        assertEquals(1, emitted.size());
        assertEquals("onVolumeChanged", emitted.get(0)[0]);
        assertEquals(params, emitted.get(0)[1]);
    }
}
