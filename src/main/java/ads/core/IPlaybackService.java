/*
 * Binder interface for a native ad: it exposes text assets, a rating, images, video and media
 * details, and view binding and impression recording. RemotePlayerStub obtains one either as a
 * local instance or wrapped in AdInfoProxy.
 */
package ads.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import ads.core.CallbackBinder;

public interface IPlaybackService extends IInterface {
  Bundle getExtras();

  String getHeadline();

  String getBody();

  String getCallToAction();

  String getAdvertiserName();

  String getStore();

  String getPrice();

  double getStarRating();

  CallbackBinder getLogo();

  /**
   * Returns a raw List, so this interface fixes no element type and callers must cast.
   */
  List getImages();

  NativeImageInterface getPrimaryImage();

  void trackViews(
      CallbackBinder adInfoBinder,
      CallbackBinder uriSpecBinder,
      CallbackBinder settingsBinder);

  boolean hasVideoContent();

  float getVolume();

  float getDuration();

  float getMediaAspectRatio();

  CallbackBinder getAdChoicesContent();

  IVideoController getVideoController();

  void bindView(CallbackBinder clickListener);

  void recordImpression();

  boolean isEnabled();

  void unbindView(CallbackBinder listener);

  CallbackBinder getMediaContent();

  AdChoicesInfo getAdChoicesInfo();
}
