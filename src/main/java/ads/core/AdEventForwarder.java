/*
 * Receives InternalListener callbacks and passes each one to one of the listener groups, reporters
 * or controllers injected through the constructor. onProgress, onResult, onData, onInit, onDetach,
 * onCode and onEvent do nothing. The error-style callbacks (onMessage, onStatus, onAttach) all end
 * in errorReporter.onResult, with a ParcelableInfo wrapped by the same helper and the constant 8.
 * completionListeners is the only group with shared state: onStop and onReady lock on it and use
 * its 〇O8O00oo〇 flag so that onStop does not send 〇O8 again.
 */
package ads.core;

import java.util.Objects;

public class AdEventForwarder extends ServiceStub implements InternalListener {

  public final InitCallbacks initListeners;
  public final LoadCallbacks loadListeners;

  public final AdSource2 adRequester;

  public final ListenerDispatcher2 lifecycleController;

  public final ResultCallbacks resultListeners;

  public final TimedFutureTask errorReporter;

  public final EventReporter eventReporter;

  public final ClickCallbacks clickListeners;

  /**
   * Serves both as a listener group and as the lock for onStop and onReady; its 〇O8O00oo〇 flag
   * records that 〇O8 has already been sent.
   */
  public final com.google.android.gms.internal.ads.OO08oo00u3007_2<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2> completionListeners;

  public final ActionBroadcaster impressionListeners;

  /**
   * Stores each dependency exactly as given, with no null checks, so a callback that uses a
   * missing one throws NullPointerException when it is called.
   */
  public AdEventForwarder(
      InitCallbacks initListener,
      LoadCallbacks adinfo,
      AdSource2 adfactory,
      ClickCallbacks swipeablelist,
      ActionBroadcaster channel,
      EventReporter alarmreceiver,
      ListenerDispatcher2 broadcastreceiver,
      com.google.android.gms.internal.ads.OO08oo00u3007_2 lifecyclelisteners,
      ResultCallbacks crawlingsite,
      TimedFutureTask metareceiver) {
    this.initListeners = initListener;
    this.loadListeners = adinfo;
    this.adRequester = adfactory;
    this.clickListeners = swipeablelist;
    this.impressionListeners = channel;
    this.eventReporter = alarmreceiver;
    this.lifecycleController = broadcastreceiver;
    this.completionListeners = lifecyclelisteners;
    this.resultListeners = crawlingsite;
    this.errorReporter = metareceiver;
  }

  @Override
  public final void notifyPair(String livenudge, String overlaysstring) {
    this.eventReporter.report(livenudge, overlaysstring);
  }

  @Override
  public final void onStart() {
    this.clickListeners.forEach(LoadCallback::onStop);
  }

  @Override
  public final void onStop() {
    com.google.android.gms.internal.ads.OO08oo00u3007_2<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2> output = this.completionListeners;
    // Holding the lock makes the flag test and the dispatch atomic with respect to onReady, which
    // sets the same flag under the same lock.
    synchronized (output) {
      // 〇O8 goes out at most once through this path; if onReady has already run, the flag is set
      // and this block is skipped.
      if (!output.〇O8O00oo〇) {
        output.o〇8oo〇O8(com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2::〇O8);
        output.〇O8O00oo〇 = true;
      }

      output.o〇8oo〇O8(Objects::requireNonNull);
    }
  }

  @Override
  public final void onProgress(int timeinsecond, String analytics) {
  }

  @Override
  public void onResult(AdInfo keys) {
  }

  @Override
  public void onData(NameCountPair partnercallbacks) {
  }

  @Override
  public void onInit() {
  }

  @Override
  public final void onMessage(String audiovideoformat) {
    // Uses status code 0 with the given message; onStatus builds the same object the other way
    // round, with the given code and an empty message.
    ParcelableInfo accounts = new ParcelableInfo(0, audiovideoformat, OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), null, null);
    this.errorReporter.onResult((com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇〇(8, accounts)));
  }

  @Override
  public void onComplete() {
    // The request is issued before the result listeners are told to stop.
    this.adRequester.request();
    this.resultListeners.forEach(ResultListener::onStop);
  }

  @Override
  public void onPause() {
    this.completionListeners.o〇8oo〇O8(com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2::O8〇oO8〇88);
  }

  @Override
  public final void onAttach(ParcelableInfo parcelableinfo) {
    this.errorReporter.onResult((com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇〇(8, parcelableinfo)));
  }

  @Override
  public final void onDetach(ParcelableInfo parcelableinfo) {
  }

  @Override
  public final void onCode(int zeros) {
  }

  @Override
  public final void onEvent(android.os.IInterface olx, String input) {
  }

  @Override
  public final void onResume() {
    // The controller is notified before the result listeners resume.
    this.lifecycleController.onShown();
    this.resultListeners.forEach(ResultListener::onResume);
  }

  @Override
  public void onReady() {
    // Unlike onStop, this sends 〇O8 without checking the flag, then sets the flag so that a later
    // onStop skips its own 〇O8 dispatch.
    com.google.android.gms.internal.ads.OO08oo00u3007_2<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2> output = this.completionListeners;
    synchronized (output) {
      output.o〇8oo〇O8(com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2::〇O8);
      output.〇O8O00oo〇 = true;
    }
  }

  @Override
  public final void onClose() {
    this.impressionListeners.o〇8oo〇O8(ActionCallback2::run2);
  }

  @Override
  public final void onFinish() {
    this.completionListeners.o〇8oo〇O8(com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2::〇Ooo);
  }

  @Override
  public final void onCancel() {
    // Init listeners are notified before load listeners.
    this.initListeners.forEach(ReadyListener::onReady2);
    this.loadListeners.forEach(Callback2::onReady);
  }

  @Override
  public final void onRetry() {
    this.lifecycleController.onResult(4);
  }

  @Override
  @Deprecated
  public final void onStatus(int statuscode) {
    ParcelableInfo accounts = new ParcelableInfo(statuscode, "", OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), null, null);
    this.errorReporter.onResult((com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇〇(8, accounts)));
  }

}
