/*
 * Builds a new ContextHolder on every get call, wrapping whatever Context the injected provider
 * returns at that moment.
 */
package ads.core;

import android.content.Context;

public final class ContextFactory implements TypedCallback {
  public final Provider3<Context> contextProvider;

  @Override
  public final Object get() {
    return new ContextHolder(contextProvider.get());
  }

  public ContextFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
