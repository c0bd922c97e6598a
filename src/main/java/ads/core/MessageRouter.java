/*
 * Keeps a value to match, a LazyFuture chain and an executor for one router. bindResponse appends
 * two keyed listeners, built over the primary and secondary handlers, onto the chain's future and
 * then stores the response. matchesExpectedValue is the static check that compares one map entry
 * with expectedValue.
 */
package ads.core;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class MessageRouter {
    public final LazyFuture chain;
    public final String expectedValue;
    public final Executor executor;
    public com.google.android.gms.internal.ads.ou30070_2 response;
    /** Where text messages for this router go, once its owner sets one. */
    public MessageSink router;
    public final ActionHandler<Object> primaryListener = new MapEventListener(this);
    public final ActionHandler<Object> secondaryListener = new EventListener2(this);

    public static boolean matchesExpectedValue(MessageRouter messageRouter, Map map) {
        if (map != null) {
            String string = (String) map.get(StringTable.StringDecoder.decode("", ""));

            // A null map and a missing or empty entry all give false, so an empty expectedValue
            // never matches. Otherwise equals compares exactly: an entry "ab" against an
            // expectedValue of "AB" gives false.
            if (!TextUtils.isEmpty(string) && string.equals(messageRouter.expectedValue)) {
                return true;
            }
        }

        return false;
    }

    public final void bindResponse(com.google.android.gms.internal.ads.ou30070_2 response) {
        // Chain first listener
        String eventName = StringTable.StringDecoder.decode("", "");
        ActionHandler<Object> primaryListener = this.primaryListener;
        LazyFuture next = this.chain;

        // Each of the two steps initialises the chain, reads its current future and replaces it
        // with a wrapped one. The second listener therefore wraps the future that already carries
        // the first.
        next.ensureInitialized();
        ExecutableFuture nextFuture = next.future;
        KeyedListener listenerChain = new KeyedListener(eventName, primaryListener);

        // The wrapping runs on the shared ExecutorHolder executor, not on this router's own
        // executor field.
        next.future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(nextFuture, listenerChain, ExecutorHolder.executor);

        // Chain second listener
        String eventName1 = StringTable.StringDecoder.decode("", "");
        ActionHandler<Object> secondaryListener = this.secondaryListener;
        next = this.chain;

        next.ensureInitialized();
        nextFuture = next.future;
        listenerChain = new KeyedListener(eventName1, secondaryListener);

        next.future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(nextFuture, listenerChain, ExecutorHolder.executor);

        // response is assigned only after both listeners are chained onto the future.
        this.response = response;
    }

    public MessageRouter(String expectedValue, LazyFuture chain, Executor executor) {
        this.expectedValue = expectedValue;
        this.chain = chain;
        this.executor = executor;
    }
}
