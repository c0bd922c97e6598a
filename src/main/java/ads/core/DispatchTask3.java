/*
 * Runnable that forwards one load event to an EventListener3, choosing the callback by an integer
 * event type. Each callback gets the same four arguments: the stored load info, the stored media
 * data, and the window index and period id taken from the dispatcher.
 */
package ads.core;

/**
 * Dispatches {@link EventListener3} calls.
 */
public final class DispatchTask3 implements Runnable {

  public final EventDispatcher2 mediaPeriodEventDispatcher;
  public final EventListener3 eventListener;
  public final LoadEventInfo loadEventInfo;
  public final DisplayProvider mediaLoadData;
  /**
   * 0 selects onStart and 1 selects onRetry; any other value, negatives included, selects
   * onSuccess.
   */
  public final int eventType;

  public DispatchTask3(
      EventDispatcher2 mediaPeriodEventDispatcher,
      EventListener3 eventListener,
      LoadEventInfo loadEventInfo,
      DisplayProvider mediaLoadData,
      int eventType) {
    this.mediaPeriodEventDispatcher = mediaPeriodEventDispatcher;
    this.eventListener = eventListener;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
    this.eventType = eventType;
  }

  @Override
  public final void run() {
    // The dispatcher's window index and period id are read when run executes, not when the task is
    // built.
    switch (eventType) {
      case 0:
        eventListener.onStart(
            mediaPeriodEventDispatcher.windowIndex,
            mediaPeriodEventDispatcher.mediaPeriodId,
            loadEventInfo,
            mediaLoadData);
        break;
      case 1:
        eventListener.onRetry(
            mediaPeriodEventDispatcher.windowIndex,
            mediaPeriodEventDispatcher.mediaPeriodId,
            loadEventInfo,
            mediaLoadData);
        break;
      default:
        eventListener.onSuccess(
            mediaPeriodEventDispatcher.windowIndex,
            mediaPeriodEventDispatcher.mediaPeriodId,
            loadEventInfo,
            mediaLoadData);
        break;
    }
  }
}
