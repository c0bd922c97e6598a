/*
 * Drives a loaded ad through two steps for one adapter: prepare asks the adapter's AdService2 to
 * load either a rewarded or an app-open ad, and handle later turns the result into a renderer.
 * Both steps pick their path from the same test, the renderViewEnabled flag together with the
 * response's dryRun bit, so while the flag is unchanged a response takes matching paths in both.
 * prepare hands this object and the adapter holder to ForwardingCallback3. handle resolves a View,
 * builds a session around it through the factory, attaches viewability tracking, and gives the
 * session's ad loader to the adapter listener.
 */
package ads.core;

import ads.clicks.AdsJsonTask;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import ads.core.CallbackHolder;
import stringtable.StringDecoder;

import java.util.concurrent.ExecutionException;

public final class AdRendererImpl implements RequestHandler {
    public final Context context;
    public final IxroLinFactory factory;
    /**
     * View used by handle when the flag-and-dryRun test fails; if it was never assigned, null goes
     * into the session's view spec.
     */
    public View view;
    /**
     * Read by handle only on the flag-and-dryRun path; no method of this class assigns it, so it
     * must be non-null before that path runs.
     */
    public ServiceInterface state;

    public AdRendererImpl(Context context, IxroLinFactory ixroLinFactory) {
        this.context = context;
        this.factory = ixroLinFactory;
    }

    @Override
    public final void prepare(ComponentPair requestBundle, RemoteConfig2 responseConfig, AdapterListenerHolder adapterHolder) throws WrappedException {
        try {
            AdService2 sessionService = (AdService2) adapterHolder.adapter;
            // The session named by the response note is cleared before either load request is
            // made.
            sessionService.removeSession(responseConfig.note);
            ConfigValue<Boolean> flag = ConfigFlags.renderViewEnabled;
            // Both must hold for the rewarded request; for example, flag on with dryRun false
            // takes the app-open request below.
            if (FlagProvider.instance.flagReader.read(flag).booleanValue() && responseConfig.dryRun) {
                AdService2 adService = (AdService2) adapterHolder.adapter;
                String secret = responseConfig.secret;
                String payload = responseConfig.payload.toString();
                AdRequest adRequest = ((AdResponseParams) requestBundle.first.params).adResponse;
                Context context = this.context;
                adService.requestRewardedAd(secret, payload, adRequest, new CallbackHolder<>(context),
                    new ForwardingCallback3(this, adapterHolder), (AdEventListener) adapterHolder.listener,
                    ((AdResponseParams) requestBundle.first.params).context);
            } else {
                AdService2 adService = (AdService2) adapterHolder.adapter;
                String secret = responseConfig.secret;
                String payload = responseConfig.payload.toString();
                AdRequest adRequest = ((AdResponseParams) requestBundle.first.params).adResponse;
                Context context = this.context;
                adService.requestAppOpenAd(secret, payload, adRequest, new CallbackHolder<>(context),
                    new ForwardingCallback3(this, adapterHolder), (AdEventListener) adapterHolder.listener,
                    ((AdResponseParams) requestBundle.first.params).context);
            }

        } catch (RemoteException e) {
            // A RemoteException from either adapter call comes out as WrappedException, the only
            // checked exception this method declares.
            throw new WrappedException(e);
        }
    }

    @Override
    public final Object handle(ComponentPair requestBundle, RemoteConfig2 responseConfig, AdapterListenerHolder adapterHolder) throws WrappedException {
        ConfigValue<Boolean> flag = ConfigFlags.renderViewEnabled;
        View adView;
        resolveView:
        {
            if (FlagProvider.instance.flagReader.read(flag).booleanValue() && responseConfig.dryRun) {
                boolean active;
                try {
                    adView = (View) CallbackHolder.unwrap(this.state.getSessionHandle());
                    active = this.state.isActive();
                } catch (RemoteException e) {
                    throw new WrappedException(e);
                }
                if (adView == null) {
                    // A missing session view fails here, before the active check, so even an
                    // inactive state must supply a view.
                    throw new WrappedException(new Exception(StringDecoder.decode("", "")));
                }
                if (active) {
                    // When the state is active, AdsJsonTask runs with this object, the session
                    // view and the response on AdExecutors.defaultExecutor; get blocks the calling
                    // thread and its result replaces adView.
                    ExecutableFuture future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(
                        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null),
                        new AdsJsonTask(this, adView, responseConfig),
                        AdExecutors.defaultExecutor
                    );
                    Exception error;
                    try {
                        adView = (View) ((com.google.android.gms.internal.ads.Oou3007O0O008_2) future).get();
                        // Leaves the labelled block with the task's view; either failure falls
                        // through to the shared throw below.
                        break resolveView;
                    } catch (InterruptedException e) {
                        error = e;
                    } catch (ExecutionException e) {
                        error = e;
                    }
                    throw new WrappedException(error);
                }
            } else {
                adView = this.view;
            }
        }

        // Only the first entry of responseConfig.entries goes into the view spec, so the response
        // must carry at least one.
        NativeIxroLinBase component = this.factory.createSession(
            new com.google.android.gms.internal.ads.Ou30070880_2(
                requestBundle,
                responseConfig,
                adapterHolder.name
            ),
            new NativeViewSpec(
                adView,
                null,
                new TaggedDispatcher(
                    adapterHolder
                ),
                responseConfig.entries.get(0)
            )
        );
        ((NativeIxroLin) component).viewabilityProvider.get().attachToView(adView);
        // The viewability provider is attached to the same view the session was built with, once
        // the session exists.
        com.google.android.gms.internal.ads.u3007O8OO_2 listener = (com.google.android.gms.internal.ads.u3007O8OO_2) adapterHolder.listener;
        AdEventForwarder componentState = component.createAdLoader();
        // The loader is written under the listener's own lock, so code synchronizing on that
        // listener sees the assignment complete.
        synchronized (listener) {
            listener.〇8〇0 = componentState;
        }

        // The session's renderer is the result of the whole handle step.
        return component.createRenderer();
    }
}
