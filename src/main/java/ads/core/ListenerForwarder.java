package ads.core;

import com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2;

public final class ListenerForwarder extends ConnectionStub implements u3007u3007O8u30070u3007_2 {
  public final AdapterListenerHolder<Object, com.google.android.gms.internal.ads.u3007O8OO_2> delegate;

  public ListenerForwarder(AdapterListenerHolder delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void 〇88O8008〇(final String scheme, final String str) {
    delegate.listener.〇88O8008〇(scheme, str);
  }

  // Only failures go on to the adapter's listener (as in ForwardingSink); a load is reported by the ad's own listener.
  @Override
  public final void onConnected() {
  }

  @Override
  public final void onFailure(int code, String message) {
    delegate.listener.onMessage(code, message);
  }

  @Override
  public final void onResult(ParcelableInfo errorInfo) {
    delegate.listener.〇8080(errorInfo);
  }
}
