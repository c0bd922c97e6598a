/*
 * Each constructor overload records a fixed classId together with a delegate and a source
 * provider, and get switches on that id to decide what to build from the source's product. Ids 0
 * and 2 wrap the product in a ScopedProvider with ProviderScope.SINGLE, and id 3 returns it
 * directly. Id 1 keeps a single SetWrapper cached on the SetHolder delegate, and every other id
 * wraps the product in an OverlayLifecycleAdapter under ProviderScope.FACTORY.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;
import app.stub.NoOpRpcBridge;

import java.util.Set;

// Factory whose product is chosen by the constructor that created it.
public final class ServiceProvider implements TypedCallback {

  /**
   * Selects the branch in get: NoOpRpcBridge is 0, SetHolder 1, TaggedDispatcher 2, SignalsBundle
   * 3 and SlotToken 4, and the default branch handles 4.
   */
  public final int classId;
  /**
   * Only the id 1 branch reads this, casting it back to SetHolder; the other branches ignore it.
   */
  public final Object delegate;
  public final Provider3<IxroLin> source;

  public ServiceProvider(NoOpRpcBridge delegate, Provider3 provider2) {
    this.classId =
        0;
    this.delegate = delegate;
    this.source = provider2;
  }

  public ServiceProvider(TaggedDispatcher delegate, Provider3 provider2) {
    this.classId =
        2;
    this.delegate = delegate;
    this.source = provider2;
  }

  public ServiceProvider(SetHolder delegate, Provider3 provider2) {
    this.classId =
        1 ;
    this.delegate = delegate;
    this.source = provider2;
  }

  public ServiceProvider(SlotToken delegate, Provider3 provider2) {
    this.classId =
        4;
    this.delegate = delegate;
    this.source = provider2;
  }

  public ServiceProvider(SignalsBundle delegate, Provider3 provider2) {
    this.classId =
        3;
    this.delegate = delegate;
    this.source = provider2;
  }


  @Override
  public final Object get() {
    switch (this.classId) {
      case 0:
        IxroLin component = this.source.get();
        return new ScopedProvider<>(component, ProviderScope.SINGLE);
      case 1:
        SetHolder setHolder = (SetHolder) this.delegate;
        // The source must be a CombinedSetSupplier here, or the cast throws ClassCastException.
        Set set = ((CombinedSetSupplier) this.source).get();
        // The set is fetched on every call, but the wrapper is built only on the first one. Later
        // calls return the same SetWrapper and discard the freshly fetched set.
        if (setHolder.setWrapper == null) {
          setHolder.setWrapper = new SetWrapper(set);
        }
        SetWrapper setWrapper = setHolder.setWrapper;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(setWrapper);
        return setWrapper;
      case 2:
        AdEventListener listener = (AdEventListener) (Object) this.source.get();
        return new ScopedProvider<>(listener, ProviderScope.SINGLE);
      case 3:
        com.google.android.gms.internal.ads.u3007OO0_2 value = (com.google.android.gms.internal.ads.u3007OO0_2) (Object) this.source.get();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
        return value;
      // Reached for id 4 and any other unlisted id. Unlike ids 0 and 2, this branch uses
      // ProviderScope.FACTORY.
      default:
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 overlay = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) (Object) this.source.get();
        OverlayLifecycleAdapter overlayLifecycleAdapter = new OverlayLifecycleAdapter(overlay);
        return new ScopedProvider<>(overlayLifecycleAdapter, ProviderScope.FACTORY);
    }
  }
}
