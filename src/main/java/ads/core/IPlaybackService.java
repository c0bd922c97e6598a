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

  String getAdvertiser();

  String getStore();

  String getPrice();

  double getStarRating();

  CallbackBinder getIcon();

  List getImageList();

  NativeImageInterface getVideoController();

  void initialize(
      CallbackBinder adInfoBinder,
      CallbackBinder uriSpecBinder,
      CallbackBinder settingsBinder);

  boolean hasVideo();

  float getCurrentTime();

  float getDuration();

  float getScale();

  CallbackBinder getAdView();

  IVideoController getMediaContent();

  void setClickListener(CallbackBinder clickListener);

  void pauseVideo();

  boolean isTestMode();

  void registerCallback(CallbackBinder listener);

  CallbackBinder getMediaView();

  ImageSource getImages();
}
