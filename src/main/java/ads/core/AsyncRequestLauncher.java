/*
 * Starts rewarded ad requests for an adapter holder. handle asks the dispatcher for a loader built
 * from the component pair, the config and the holder's name. It attaches a lifecycle adapter to
 * the loader's listeners, gives the loader's adapter to the holder's listener, and returns the
 * loader's result. prepare takes the ad settings from the pair's first target and calls either the
 * rewarded or the rewarded interstitial request on the adapter's delegate.
 */
package ads.core;

import android.content.Context;

import app.strings.Strings;
import ads.core.CallbackHolder;

import java.util.Objects;
import java.util.concurrent.Executor;
import app.util3.AppLog;

public final class AsyncRequestLauncher implements RequestHandler {
  public final Context context;
  public final Executor executor;
  public final IxroLinFactory2 dispatcher;

  @Override
  public final Object handle(
      ComponentPair pair,
      RemoteConfig2 config,
      AdapterListenerHolder holder) {
    RequestLoader loader =
        dispatcher.createLoader(
            new com.google.android.gms.internal.ads.Ou30070880_2(pair, config, holder.name),
            new ResultCallback10(new TaskWrapper(holder)));
    // The lifecycle adapter is registered with the injected executor, so its callbacks run there
    // and not on the caller's thread.
    loader
        .getListeners()
        .addListener(new OverlayLifecycleAdapter((SafeBooleanHolder) holder.adapter), executor);
    ((com.google.android.gms.internal.ads.u3007O8OO_2) holder.listener)
        .〇0〇〇0ooo(loader.getAdapter());
    return loader.getResult();
  }

  @Override
  public final void prepare(ComponentPair pair, RemoteConfig2 config, AdapterListenerHolder holder) {
    try {
      AdResponseParams adResponseParams = (AdResponseParams) pair.first.target;
      // Only a settings value of 3 takes the rewarded interstitial branch; any other value, for
      // example 1, takes the rewarded branch.
      boolean multiFormat = adResponseParams.adSettings.value == 3;
      SafeBooleanHolder adapter = (SafeBooleanHolder) holder.adapter;
      AdRequest adResponse = adResponseParams.adResponse;
      String payload = config.payload.toString();
      AdEventListener listener = (AdEventListener) holder.listener;
      // A null adapter fails here, before any request is sent, and reaches the outer catch as a
      // logged NullPointerException.
      Objects.requireNonNull(adapter);
      // Failures of the underlying adapter are rethrown wrapped.
      try {
        if (multiFormat) {
          adapter.delegate.requestRewardedInterstitialAd(new CallbackHolder<>(context), adResponse, payload, listener);
        } else {
          adapter.delegate.requestRewardedAd(new CallbackHolder<>(context), adResponse, payload, listener);
        }
      } catch (Throwable e) {
        throw new WrappedException(e);
      }
    } catch (Exception e) {
      String name = String.valueOf(holder.name);
      String prefix = Strings.resolve("", "");
      // The failure is logged and not rethrown, so prepare returns normally. A null name becomes
      // "null" and is appended to the prefix; an empty name logs the prefix alone.
      AppLog.warnThrowable(name.length() != 0 ? prefix.concat(name) : new String(prefix), e);
    }
  }

  public AsyncRequestLauncher(Context context, Executor executor, IxroLinFactory2 dispatcher) {
    this.context = context;
    this.executor = executor;
    this.dispatcher = dispatcher;
  }
}
