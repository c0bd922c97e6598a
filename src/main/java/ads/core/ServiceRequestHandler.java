/*
 * Request handler for interstitial ads. prepare sends the ad request, the payload text and the
 * profile as JSON to the adapter's delegate. handle has the factory build a signals provider job,
 * attaches a lifecycle listener and the job's storage, and returns the job's request source.
 */
package ads.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import ads.core.CallbackHolder;
import app.util3.BundleJsonUtils;

public final class ServiceRequestHandler implements RequestHandler {
   public final Context context;
   public final AdConfigParcel helper;
   public final AbstractProviderFactory factory;
   public final Executor executor;

   public ServiceRequestHandler(Context context, AdConfigParcel helper, AbstractProviderFactory factory, Executor executor) {
      this.context = context;
      this.helper = helper;
      this.factory = factory;
      this.executor = executor;
   }

   @Override
   public final Object handle(ComponentPair request, RemoteConfig2 config, AdapterListenerHolder holder) {
      // The factory builds the job from the request, config and holder name, together with a
      // ProviderAdapter that wraps this handler and the holder.
      final SignalsProvider job = this.factory.createHolder(new com.google.android.gms.internal.ads.Ou30070880_2(request, config, holder.name), new ProviderAdapter(new androidx.appcompat.widget.o0o8u3007_2(this, holder), null));
      // The overlay listener runs on this.executor; holder.adapter must be a SafeBooleanHolder, or
      // the cast throws.
      job.getListeners().addListener(new OverlayLifecycleAdapter((SafeBooleanHolder) holder.adapter), this.executor);
      ((com.google.android.gms.internal.ads.u3007O8OO_2) holder.listener).〇0〇〇0ooo(job.getStorage());

      return job.getRequestSource();
   }

   @Override
   public final void prepare(ComponentPair request, RemoteConfig2 config, AdapterListenerHolder holder) throws RequestException {
      SafeBooleanHolder handle = (SafeBooleanHolder) holder.adapter;
      AdRequest adRequest = ((AdResponseParams) request.first.target).adResponse;
      // The payload is sent as its toString text, while the profile Bundle is converted to a JSON
      // string by BundleJsonUtils.
      String data = config.payload.toString();
      String profile = BundleJsonUtils.toJsonString(config.profile);
      AdEventListener serviceCallback = (AdEventListener) holder.listener;
      // Fails with NullPointerException when there is no adapter, before any remote call is
      // attempted.
      Objects.requireNonNull(handle);

      // Every Throwable from the delegate, runtime errors included, is wrapped in
      // RequestException, so callers handle a single checked type.
      try {
         handle.delegate.requestInterstitialAd(new CallbackHolder<>(this.context), adRequest, data, profile, serviceCallback);
      } catch (Throwable e) {
         throw new RequestException(e);
      }
   }
}
