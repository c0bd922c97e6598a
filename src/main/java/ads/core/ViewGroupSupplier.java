/*
 * Hands out the holder's target cast to ViewGroup, read again on each call; a target of any other
 * non-null type throws ClassCastException at that point.
 */
package ads.core;

import android.view.ViewGroup;

public final class ViewGroupSupplier implements TypedCallback {
  public final ResponseDelivery holder;

  @Override
  public final Object get() {
    return getViewGroup();
  }

  public final ViewGroup getViewGroup() {
    return (ViewGroup) holder.target;
  }

  public ViewGroupSupplier(final ResponseDelivery holder) {
    this.holder = holder;
  }
}
