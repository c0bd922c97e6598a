/*
 * Click and touch listener contract for an ad container. It exposes the root view, container, JSON
 * data and config, tracker and callback binder, plus name-keyed view maps whose views are held
 * through weak references.
 */
package ads.core;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import ads.core.CallbackBinder;

/** Click and touch handler that exposes the named views of an ad container. */
public interface WebViewBridge extends View.OnClickListener, View.OnTouchListener {
  View getRootView();

  JSONObject getJsonData();

  JSONObject getJsonConfig();

  ViewabilityTracker getController();

  CallbackBinder getBridgeCallback();

  String getName();

  FrameLayout getContainer();

  void registerView(String name, View view, boolean clickable);

  View findViewByName(String name);

  Map<String, WeakReference<View>> getTouchableViews();

  Map<String, WeakReference<View>> getClickableViews();

  Map<String, WeakReference<View>> getViewReferences();
}
