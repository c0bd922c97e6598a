package ads.core;

import com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2;

public final class ListenerForwarder implements u3007u3007O8u30070u3007_2 {
  public final EventDispatcher delegate;

  public ListenerForwarder(EventDispatcher delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void 〇88O8008〇(final String scheme, final String str) {
    delegate.listener.〇88O8008〇(scheme, str);
  }
}
