/*
 * A track renderer that is also a Handler callback; the constructor passes 0 to BaseTrackRenderer,
 * and every overridden method, handleMessage included, ends in throw null, which raises a
 * NullPointerException.
 */
package ads.core;

import android.os.Handler;
import android.os.Message;

public final class HandlerRenderer extends BaseTrackRenderer implements Handler.Callback {
  @Override
  public final void onStreamChanged(SampleFormat[] formats, long startPositionUs, long offsetUs) {
    throw null;
  }

  /**
   * The class is final and this constructor protected, so only code in ads.core can create one.
   */
  protected HandlerRenderer() {
    super(0);
  }

  @Override
  public final String getName() {
    throw null;
  }

  @Override
  public final boolean handleMessage(Message message) {
    throw null;
  }

  @Override
  public final boolean isSourceReady() {
    throw null;
  }

  @Override
  public final boolean isEnded() {
    throw null;
  }

  @Override
  public final int supportsFormat(SampleFormat format) {
    throw null;
  }

  @Override
  public final void readData(long positionUs, long elapsedRealtimeUs) {
    throw null;
  }

  @Override
  public final void onDisabled() {
    throw null;
  }

  @Override
  public final void onPositionReset(long positionUs, boolean joining) {
    throw null;
  }
}
