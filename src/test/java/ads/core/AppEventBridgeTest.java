/*
 * Checks that the app event bridge passes a failure and a result to the listeners held in its
 * references. Each listener is stubbed by a proxy that logs every call into one shared list.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The event bridge hands a failed load's parcel to each listener that is set: the service callbacks hear it
// and its error code, the ad's callback interface gets the parcel; a result goes to the result listener.
@RunWith(RobolectricTestRunner.class)
public class AppEventBridgeTest {

    /**
     * One log for all proxies, so the assertion sees calls across listeners in the order they
     * happened.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // The proxy logs the interface name, the method name and the first argument of every call.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(type.getSimpleName() + "." + method.getName() + (args == null ? "" : " " + args[0]));
            // Null is a valid return only for void or reference-returning methods; a
            // primitive-returning method called through this proxy would throw
            // NullPointerException.
            return null;
        });
    }

    @Test
    public void failureAndResultReachTheirListeners() {
        // Built with null; only the three listener references set below are used.
        AppEventBridge bridge = new AppEventBridge(null);
        bridge.remoteListener.set(recorder(ServiceCallbacks.class));
        bridge.adRef.set(recorder(CallbackInterface2.class));
        bridge.secondListenerRef.set(recorder(ResultListener7.class));
        ParcelableInfo failure = new ParcelableInfo(3);

        bridge.onResult2(failure);
        bridge.onResult(failure);

        // The code 3 given to ParcelableInfo is what onError receives.
        assertEquals(List.of("ServiceCallbacks.onEvent " + failure, "ServiceCallbacks.onError 3",
                "CallbackInterface2.addListener " + failure, "ResultListener7.onResult " + failure), calls);
    }
}
