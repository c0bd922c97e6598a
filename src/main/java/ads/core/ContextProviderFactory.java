/*
 * Factory whose get call reads the Context from its provider and wraps it in a new DatabaseHelper,
 * so each call yields a separate instance.
 */
package ads.core;

import android.content.Context;

public final class ContextProviderFactory implements TypedCallback {
  public final Provider3<Context> contextProvider;

  @Override
  public final Object get() {
    // The provider has to be a ContextHolder at runtime, or this cast throws ClassCastException.
    Context context = ((ContextHolder) contextProvider).getContext();
    return new DatabaseHelper(context);
  }

  public ContextProviderFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
