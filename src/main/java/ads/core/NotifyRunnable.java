/*
 * Forwards a playback setting, an enabled flag and a timeout in milliseconds, to a video target
 * when run. The constructor chosen fixes kind: 0 for a TextureVideoView, reached through its
 * viewHolder, and 1 for a MediaPlayerControl, called directly.
 */
package ads.core;

public final class NotifyRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean enabled;
  public final long timeoutMillis;

  public NotifyRunnable(MediaPlayerControl target, boolean enabled, long timeoutMillis) {
    this.kind = 1;
    this.target = target;
    this.enabled = enabled;
    this.timeoutMillis = timeoutMillis;
  }

  public NotifyRunnable(TextureVideoView target, boolean enabled, long timeoutMillis) {
    this.kind = 0;
    this.target = target;
    this.enabled = enabled;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public void run() {
    // kind is set only by the constructors, so each case's cast matches the stored target's type.
    switch (kind) {
      case 0 :
        TextureVideoView target = (TextureVideoView) this.target;
        target.viewHolder.setPlayback(enabled, timeoutMillis);
        break;
      case 1 :
        ((MediaPlayerControl) this.target).setPlayback(enabled, timeoutMillis);
        break;
    }
  }
}
