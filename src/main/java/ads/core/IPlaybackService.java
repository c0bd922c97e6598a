package ads.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import ads.core.CallbackBinder;

public interface IPlaybackService extends IInterface {
  Bundle getExtras();

  String getTitle();

  String getBody();

  String getCallToAction();

  String getAdvertiser();

  String getStore();

  String getPrice();

  double getStarRating();

  CallbackBinder getIcon();

  List getImageList();

  PlaybackEntry getEntry();

  void initialize(
      CallbackBinder adInfoBinder,
      CallbackBinder uriSpecBinder,
      CallbackBinder settingsBinder);

  boolean hasVideo();

  float getCurrentTime();

  float getDuration();

  float getVolume();

  CallbackBinder getView();

  IVideoController getSnapshot();

  void setClickListener(CallbackBinder clickListener);

  void refresh();

  boolean isActive();

  void registerCallback(CallbackBinder listener);

  CallbackBinder getCallback();

  PlaybackState getState();
}
