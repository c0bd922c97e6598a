/*
 * Binder interface that receives a playback event as a ParcelableInfo.
 */
package ads.core;

import android.os.IInterface;

public interface IPlaybackCallback extends IInterface {
  void onPlaybackEvent(ParcelableInfo eventParcel);
}
