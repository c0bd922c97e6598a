/*
 * Drives a native ad adapter through a request built from a ComponentPair, a RemoteConfig2 and an
 * AdapterListenerHolder. If isEnabled is false, prepare first parks a ComponentHolder in the
 * listener slot and then initializes the adapter. Otherwise it sends the load at once through
 * sendRequest. handle builds a loader whose callback sets are bundled into an EventForwarder and
 * stored in the same slot, and every slot write is made under the slot's own lock.
 */
package ads.core;

import android.content.Context;

import app.strings.StringDecoder;
import ads.core.CallbackHolder;

import java.util.concurrent.Executor;
import app.util3.AppLog;

public final class SignalProvider2 implements RequestHandler {
    public final Context context;
    public final Executor executor;
    public final IxroLinFactory2 builder;

    /**
     * Failures never escape. The delegate's exception is wrapped, caught by the outer block and
     * logged with the holder name after a prefix. An empty name logs the prefix alone, and a null
     * name becomes the text null.
     */
    public static final void sendRequest(ComponentPair pair, RemoteConfig2 config,
            AdapterListenerHolder<SafeBooleanHolder, com.google.android.gms.internal.ads.oOO00o00_2> holder) {
        try {
            SafeBooleanHolder adapter = holder.adapter;
            AdRequest adResponse = ((AdResponseParams) pair.first.target).adResponse;
            String payload = config.payload.toString();
            try {
                adapter.delegate.loadNativeAdSimple(adResponse, payload);
                return;
            } catch (Throwable e) {
                throw new WrappedException(e);
            }
        } catch (Exception e) {
            String name = String.valueOf(holder.name);
            String prefix = StringDecoder.decode("", "");
            AppLog.warnThrowable(name.length() != 0 ? prefix.concat(name) : new String(prefix), e);
        }
    }

    @Override
    public final Object handle(final ComponentPair pair, RemoteConfig2 config, final AdapterListenerHolder holder) {
        // The loader gets a descriptor built from pair, config and holder name, plus a result
        // callback that dispatches through the holder.
        ListenableRequest request = builder.createLoader(new com.google.android.gms.internal.ads.Ou30070880_2(pair, config, holder.name), 
                                                    new ResultCallback10(new TaggedDispatcher2(holder)));

        request.getListeners()
                .addListener(new OverlayLifecycleAdapter((SafeBooleanHolder)holder.adapter), executor);
        
        ClickCallbacks clickCallbacks = request.getClickCallbacks();
        InitCallbacks initCallbacks = request.getInitCallbacks();
        ListenerDispatcher2 dispatcher = request.getDispatcher();
        RewardCallbacks resultHolder = request.getResultHolder();
        com.google.android.gms.internal.ads.oOO00o00_2 slot = (com.google.android.gms.internal.ads.oOO00o00_2) holder.listener;
        EventForwarder handler = new EventForwarder(dispatcher, initCallbacks, clickCallbacks, resultHolder);

        // Locking the slot keeps this write ordered with other code that uses the slot under the
        // same lock.
        synchronized (slot) {
            slot.〇8〇0 = handler;
        }

        return request.getResult();
    }

    @Override
    public final void prepare(ComponentPair pair, RemoteConfig2 config, AdapterListenerHolder holder)
            throws WrappedException {
        if (! ((SafeBooleanHolder)holder.adapter).isEnabled()) {
            // The holder keeps this provider with the request arguments, and it is stored before
            // initialization starts.
            ComponentHolder callback = new ComponentHolder(this, pair, config, holder);
            com.google.android.gms.internal.ads.oOO00o00_2 slot = (com.google.android.gms.internal.ads.oOO00o00_2) holder.listener;
            synchronized (slot) {
                slot.〇oO00O = callback;
            }
            SafeBooleanHolder adapter = (SafeBooleanHolder) holder.adapter;
            AdRequest adResponse = ((AdResponseParams) pair.first.target).adResponse;
            // holder.listener serves both as the slot and as the page callback given to the
            // adapter.
            PageCallback pageCallback = (PageCallback) holder.listener;
            String payload = config.payload.toString();
            try {
                // Unlike sendRequest, a failure here reaches the caller as a WrappedException.
                adapter.delegate.initializeNativeAd(new CallbackHolder<>(context), adResponse, null, pageCallback, payload);
                return;
            } catch (Throwable e) {
                throw new WrappedException(e);
            }
        }

        sendRequest(pair, config, holder);
    }

    public SignalProvider2(Context context, Executor exec, IxroLinFactory2 builder) {
        this.context = context;
        this.executor = exec;
        this.builder = builder;
    }

}
