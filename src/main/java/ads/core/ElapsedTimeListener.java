/*
 * Ticker for a TaskQueue: start sends empty message 2 through the queue's messenger, and advance
 * sets limitReached once elapsed reaches 2000.
 */
package ads.core;

public final class ElapsedTimeListener implements Ticker {
  public final TaskQueue owner;
  public ElapsedTimeListener(TaskQueue owner) {
    this.owner = owner;
  }
  @Override
  public final void start() {
    ((HandlerMessenger) owner.messenger).sendEmpty(2);
  }
  @Override
  public final void advance(long elapsed) {
    if (elapsed >= 2000) owner.limitReached = true;
  }
}
