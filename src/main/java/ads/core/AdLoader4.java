/*
 * Loads a banner-style ad through a mediation adapter and wraps it in a session. prepare picks an
 * AdSizeParcel and asks the adapter delegate to load the ad. handle reads a View back from the
 * same adapter, builds a session through creator, attaches viewability and listeners, and returns
 * the session's result. Both methods pick their path with the same test: adapterViewEnabled is on
 * and remoteConfig2.dryRun is set. Otherwise they take the plain banner path, and delegate
 * failures are rethrown as WrappedException.
 */
package ads.core;

import ads.clicks.AdsJsonTask;
import ads.signal.AdSize;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import app.util3.BundleJsonUtils;
import ads.core.CallbackHolder;
import strings.StringDecoder;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import app.util3.AppLog;

public final class AdLoader4 implements RequestHandler {
    /**
     * Used both to build the AdSizeParcel and as the context wrapped in a CallbackHolder for the
     * delegate.
     */
    public final Context context;
    /**
     * Builds the session object that handle returns.
     */
    public final IxroLinFactory creator;
    /**
     * Executor on which the overlay lifecycle listeners registered in handle are run.
     */
    public final Executor executor;

    @Override
    public final Object handle(ComponentPair componentPair, RemoteConfig2 remoteConfig2, AdapterListenerHolder adapterListenerHolder) throws WrappedException {
        View view;
        ConfigValue<Boolean> configValue = ConfigFlags.adapterViewEnabled;
        // This is the same test that makes prepare call requestInterscrollerAd, so handle reads
        // the matching result only while the flag and dryRun stay unchanged between the two calls.
        if (FlagProvider.instance.flags.get(configValue).booleanValue() && remoteConfig2.dryRun) {
            SafeBooleanHolder iUnknownHolder = (SafeBooleanHolder) adapterListenerHolder.adapter;
            // A missing adapter fails here with NullPointerException, not WrappedException.
            Objects.requireNonNull(iUnknownHolder);
            ServiceInterface iUnknownDelegate;
            try {
                // Any Throwable from the delegate, including runtime errors, is wrapped so callers
                // see one exception type.
                iUnknownDelegate = iUnknownHolder.delegate.getAdSize();
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
            // A null result leaves nothing to show, so the message is logged and the request
            // fails.
            if (iUnknownDelegate == null) {
                String message = StringDecoder.decode("", "");
                AppLog.error(message);
                Exception flagNotFoundException = new Exception(message);
                throw new WrappedException(flagNotFoundException);
            }
            boolean isActive;
            try {
                // Keeps the RemoteException handler valid for the calls below
                if (false) {
                    throw (RemoteException) null;
                }
                // View and isActive are read in one try so a RemoteException from either call is
                // wrapped the same way.
                view = (View) CallbackHolder.unwrap(iUnknownDelegate.getSessionHandle());
                isActive = iUnknownDelegate.isActive();
            } catch (RemoteException e2) {
                throw new WrappedException(e2);
            }
            // Fails early rather than passing a null view into session creation.
            if (view == null) {
                String message = StringDecoder.decode("", "");
                Exception flagNotFoundException2 = new Exception(message);
                throw new WrappedException(flagNotFoundException2);
            }
            // When active, the view is replaced by the value that an AdsJsonTask for this view and
            // config produces on AdExecutors.defaultExecutor; get() blocks this thread until it is
            // ready, and interruption or failure is wrapped.
            if (isActive) {
                try {
                    view = (View) ((com.google.android.gms.internal.ads.Oou3007O0O008_2) com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null), new AdsJsonTask(this, view, remoteConfig2), AdExecutors.defaultExecutor)).get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new WrappedException(e);
                }
            }
        } else {
            SafeBooleanHolder iUnknownHolder2 = (SafeBooleanHolder) adapterListenerHolder.adapter;
            Objects.requireNonNull(iUnknownHolder2);
            try {
                // This path has no null check, so a null view from getBannerView2 goes on into
                // session creation.
                view = (View) CallbackHolder.unwrap(iUnknownHolder2.delegate.getBannerView2());
            } catch (Throwable th2) {
                throw new WrappedException(th2);
            }
        }
        // Requires remoteConfig2.entries to hold at least one element, since its first entry goes
        // into the view spec.
        CreatingState create = this.creator.createSession(new com.google.android.gms.internal.ads.Ou30070880_2(componentPair, remoteConfig2, adapterListenerHolder.name), new NativeViewSpec(view, null, new DelegatingCallback((SafeBooleanHolder) adapterListenerHolder.adapter), remoteConfig2.entries.get(0)));
        ((NativeIxroLin) create).viewabilityProvider.get().attachToView(view);
        // Overlay lifecycle events are forwarded to the same adapter and run on this.executor.
        create.getEventListeners().OO(new OverlayLifecycleAdapter((SafeBooleanHolder) adapterListenerHolder.adapter), this.executor);
        com.google.android.gms.internal.ads.u3007O8OO_2 listener = (com.google.android.gms.internal.ads.u3007O8OO_2) adapterListenerHolder.listener;
        InternalListener internalListener = create.getInternalListener();
        // Locks on the listener so that threads which also lock it see the new internal listener.
        synchronized (listener) {
            listener.〇8〇0 = internalListener;
        }
        return create.createSession();
    }

    @Override
    public final void prepare(ComponentPair componentPair, RemoteConfig2 remoteConfig2, AdapterListenerHolder adapterListenerHolder) throws WrappedException {
        AdSizeParcel adSizeParcel;
        AdSizeParcel requestedSize = ((AdResponseParams) componentPair.first.params).context;
        // Example: a variable request of 320 by 50 yields AdSize(320, 50) with inline set and
        // orientation set to 50, the height.
        if (requestedSize.allowsVariable) {
            Object parcelCreator = AdSizeParcel.CREATOR;
            int width = requestedSize.width;
            int height = requestedSize.height;
            AdSize adSize = new AdSize(width, height);
            adSize.inline = true;
            adSize.orientation = height;
            adSizeParcel = new AdSizeParcel(this.context, adSize);
        } else {
            ConfigValue<Boolean> configValue = ConfigFlags.adapterViewEnabled;
            // Fluid case: the requested width and height are kept, fluid is set and anchorType
            // takes the height.
            if (FlagProvider.instance.flags.get(configValue).booleanValue() && remoteConfig2.dryRun) {
                Object parcelCreator = AdSizeParcel.CREATOR;
                int i2 = requestedSize.width;
                int i3 = requestedSize.height;
                AdSize adSize = new AdSize(i2, i3);
                adSize.fluid = true;
                adSize.anchorType = i3;
                adSizeParcel = new AdSizeParcel(this.context, adSize);
            } else {
                // Otherwise the size is derived from the context and the config entries.
                adSizeParcel = com.google.android.gms.internal.ads.Oo00O88_2.O8〇oO8〇88(this.context, remoteConfig2.entries);
            }
        }
        ConfigValue<Boolean> configValue2 = ConfigFlags.adapterViewEnabled;
        if (FlagProvider.instance.flags.get(configValue2).booleanValue() && remoteConfig2.dryRun) {
            SafeBooleanHolder iUnknownHolder = (SafeBooleanHolder) adapterListenerHolder.adapter;
            Context context = this.context;
            AdRequest adRequest = ((AdResponseParams) componentPair.first.params).adResponse;
            // The payload goes to the delegate as a JSON string and the profile bundle is
            // converted by BundleJsonUtils.
            String jSONObject = remoteConfig2.payload.toString();
            String json = BundleJsonUtils.toJsonString(remoteConfig2.profile);
            AdEventListener adEventHandler = (AdEventListener) adapterListenerHolder.listener;
            Objects.requireNonNull(iUnknownHolder);
            try {
                // Any Throwable from the request is wrapped in WrappedException.
                iUnknownHolder.delegate.requestInterscrollerAd(new CallbackHolder<>(context), adSizeParcel, adRequest, jSONObject, json, adEventHandler);
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        } else {
            SafeBooleanHolder iUnknownHolder2 = (SafeBooleanHolder) adapterListenerHolder.adapter;
            Context context2 = this.context;
            AdRequest adRequest2 = ((AdResponseParams) componentPair.first.params).adResponse;
            String jSONObject2 = remoteConfig2.payload.toString();
            String json2 = BundleJsonUtils.toJsonString(remoteConfig2.profile);
            AdEventListener adEventHandler2 = (AdEventListener) adapterListenerHolder.listener;
            Objects.requireNonNull(iUnknownHolder2);
            try {
                // Same arguments as the interscroller path, sent to loadBannerAd instead.
                iUnknownHolder2.delegate.loadBannerAd(new CallbackHolder<>(context2), adSizeParcel, adRequest2, jSONObject2, json2, adEventHandler2);
            } catch (Throwable th2) {
                throw new WrappedException(th2);
            }
        }
    }

    public AdLoader4(Context context, IxroLinFactory creator, Executor executor) {
        this.context = context;
        this.creator = creator;
        this.executor = executor;
    }
}
