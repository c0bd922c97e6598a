/*
 * Loads an OverlayActivityAction for a component pair and remote config. canLoad admits a config
 * only when its profile and the profile's primary entry are both non-null. loadAd builds a future
 * from a null-seeded start, an o0_2 step capturing this loader, the config, the pair and a fresh
 * Api19Compat, and the executor, then hands a TypedRunnable over that same Api19Compat to the
 * future with the executor.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oou3007O0O008_2;
import com.google.android.gms.internal.ads.o0_2;

import java.util.concurrent.Executor;

/** Loads an ad on the given executor when the remote config carries a profile store. */
public final class AsyncSignalProvider2 implements AdLoader6<OverlayActivityAction> {
  public final AbstractFactory store;
  public final Executor executor;
  public final LoadHandler handler;
  public final AdResponseParams policy;
  public final AdConfigParcel config;
  public final FlagState flagState;
  /**
   * Read once from the global flag store in the constructor, so later flag changes are not seen by
   * this instance.
   */
  public final boolean enabled;

  public AsyncSignalProvider2(
      AbstractFactory store,
      Context context,
      Executor executor,
      LoadHandler handler,
      AdResponseParams policy,
      AdConfigParcel config,
      FlagState flagState) {
    this.store = store;
    this.executor = executor;
    this.handler = handler;
    this.policy = policy;
    this.config = config;
    this.flagState = flagState;

    FlagKey<Boolean> key = FlagKeys.ENABLED;
    this.enabled = FlagStore.provider.source.getValue(key);
  }

  @Override
  public final ExecutableFuture<OverlayActivityAction> loadAd(ComponentPair componentPair, RemoteConfig2 remoteConfig) {
    Api19Compat api19Compat = new Api19Compat();
    ExecutableFuture future = O8oOou3007u3007O_2.〇8〇0(
        O8oOou3007u3007O_2.o0o8〇(null),
        new o0_2<>(this, remoteConfig, componentPair, api19Compat),
        this.executor);
    // The TypedRunnable gets the same Api19Compat that the o0_2 step captured, so both work on one
    // shared object.
    TypedRunnable typedRunnable = new TypedRunnable(api19Compat, 0);
    ((Oou3007O0O008_2) future).〇Ooo(typedRunnable, this.executor);
    return future;
  }

  @Override
  public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 remoteConfig) {
    ProfileInfo profile = remoteConfig.profile;
    // Both checks are needed. For example, a profile whose primary is null returns false, as does
    // a null profile.
    return profile != null && profile.primary != null;
  }
}
