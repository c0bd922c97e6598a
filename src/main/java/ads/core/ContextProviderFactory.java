package ads.core;

import android.content.Context;

public final class ContextProviderFactory implements Factory {
  public final Provider2<Context> contextProvider;

  @Override
  public final Object create() {
    Context context = ((ContextHolder) contextProvider).getContext();
    return new DatabaseHelper(context);
  }

  public ContextProviderFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
