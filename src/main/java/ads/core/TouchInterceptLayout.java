/*
 * FrameLayout that wraps one view and shows every touch to a handler before its children see it.
 * When all views are removed, it also destroys some of its children.
 */
package ads.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.util3.AdDebugMenu;

import java.util.ArrayList;

public final class TouchInterceptLayout extends FrameLayout {
  public final AdDebugMenu touchHandler;

  public TouchInterceptLayout(Context context, View view, AdDebugMenu adDebugMenu) {
    super(context);
    // -1 is MATCH_PARENT, so the wrapper fills its parent in both directions.
    setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    addView(view);
    this.touchHandler = adDebugMenu;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    this.touchHandler.handleTouchEvent(ev);
    // Returning false never takes the gesture, so children still get every event.
    return false;
  }

  @Override
  public final void removeAllViews() {
    // Children are gathered before super.removeAllViews, because getChildAt no longer reaches them
    // afterwards. destroy runs only once they are detached.
    ArrayList arrayList = new ArrayList();
    for (int i = 0; i < getChildCount(); i++) {
      View childAt = getChildAt(i);
      if (childAt != null && (childAt instanceof com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)) {
        arrayList.add((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) childAt);
      }
    }
    super.removeAllViews();
    int size = arrayList.size();
    for (int i2 = 0; i2 < size; i2++) {
      ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) arrayList.get(i2)).destroy();
    }
  }
}
