/*
 * Global layout listener that holds the real listener only through a weak reference, so
 * registering this wrapper with a view tree does not keep that listener reachable. While the
 * listener is alive, each layout event is forwarded to it. Once it has been collected, the next
 * event removes this wrapper from the observer supplied by WeakViewObserver, or does nothing when
 * that observer is null.
 */
package ads.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import ads.webview.SignalServices;
import app.util3.WebViewHelper;

/** Forwards layout events while the provided listener is alive; auto-detaches when it is gc'd. */
public final class WeakLayoutListener extends WeakViewObserver
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

  public WeakLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    super(view);
    listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void onGlobalLayout() {
    ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
    if (listener == null) {
      ViewTreeObserver observer = getObserver();
      if (observer == null) {
        return;
      }
      removeLayoutListener(observer);
      return;
    }
    listener.onGlobalLayout();
  }

  public final void removeLayoutListener(ViewTreeObserver observer) {
    WebViewHelper webViewCore = SignalServices.instance.sdkHelper;
    // Removes this wrapper, not the weakly held listener, which may already be gone.
    observer.removeOnGlobalLayoutListener(this);
  }
}
