/*
 * Runnable that forwards run() to a stored Task. Both the kind 0 case and every other kind call
 * target.run(), so kind changes nothing visible here.
 */
package ads.core;

public final class DelegatingRunnable implements Runnable {
  public final Task target;
  public final int kind;

  public DelegatingRunnable(Task target, int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.target = target;
    } else {
      this.target = target;
    }
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        this.target.run();
        return;
      default:
        Task task = this.target;
        task.run();
        return;
    }
  }
}
