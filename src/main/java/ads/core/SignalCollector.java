package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Signal generator interface to provide signal for the ads call. */
public interface SignalCollector {

  @Deprecated
  void recordDimensions(int width, int height, int orientation);

  void recordTouch(MotionEvent event);

  /**
   * Returns signals to be used for a Ad call.
   *
   * @param context input context
   */
  String getSignals(Context context);

  void trackView(View view);

  String getClickSignal(Context context, View clickPoint, Activity activity);

  String getSignalsWithActivity(
      Context context, String caveatId, View clickPoint, Activity activity);

  String getSignalsForUrl(Context context, String withoutClicks, View clickPoint);
}
