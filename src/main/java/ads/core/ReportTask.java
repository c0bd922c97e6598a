package ads.core;

/** Passes a key and two time values on to a {@link TrackerHolder} or a {@link RecorderHolder}. */
public final class ReportTask implements Runnable {

  /** 0 when {@link #holder} is a {@link TrackerHolder}, 1 when it is a {@link RecorderHolder}. */
  public final int mode;
  public final Object holder;
  public final String key;
  public final long startTime;
  public final long endTime;

  public ReportTask(TrackerHolder holder, String key, long startTime, long endTime) {
    this.mode = 0;
    this.holder = holder;
    this.key = key;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          final Tracker tracker = ((TrackerHolder) holder).tracker;
          final int state = TrackerState.level;
          tracker.track(key, startTime, endTime);
          return;
        }
      default:
        {
          final TimingRecorder recorder = ((RecorderHolder) holder).recorder;
          final int state = TrackerState.level;
          recorder.record(key, startTime, endTime);
          return;
        }
    }
  }

  public ReportTask(RecorderHolder holder, String key, long startTime, long endTime) {
    this.mode = 1;
    this.holder = holder;
    this.key = key;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
