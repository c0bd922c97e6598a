/*
 * Runs under the listener's 〇O8O00oo〇 lock and turns an old state, a new state and two flags into
 * calls on the listener's OoO08o callbacks. When the states differ, oldState picks the event.
 * Calls run in a fixed order: first play, play, pause, end, then flag change. Each call is skipped
 * when OoO08o is null. A RemoteException logs and ends the run.
 */
package ads.core;

import ads.strings.StringDecoder;
import app.util3.AppLog;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.u30078u3007u3007Oo_2;

// Tells the listener's playback callbacks about a state change
public final class StateChangeNotifier implements Runnable {

  public final u30078u3007u3007Oo_2 listener;
  public final int newState;
  public final int oldState;
  public final boolean previousFlag;
  public final boolean currentFlag;

  @Override
  public final void run() {
    u30078u3007u3007Oo_2 target = listener;
    synchronized (target.〇O8O00oo〇) {
      boolean started = target.O〇0O8Oo;
      // First time the target state 1 is reached
      boolean firstStart = !started && oldState == 1;
      boolean changed = newState != oldState;
      // O〇0O8Oo latches once true, so onFirstPlay fires at most once per listener. For example,
      // oldState 1 with newState 2 and the latch unset fires onFirstPlay and then onPlay.
      target.O〇0O8Oo = started || firstStart;
      try {
        if (false) {
          throw (RemoteException) null;
        }
        if (firstStart) {
          PlaybackCallbacks callbacks = target.OoO08o;
          if (callbacks != null) {
            callbacks.onFirstPlay();
          }
        }
        if (changed && oldState == 1) {
          PlaybackCallbacks callbacks = target.OoO08o;
          if (callbacks != null) {
            callbacks.onPlay();
          }
        }
        if (changed && oldState == 2) {
          PlaybackCallbacks callbacks = target.OoO08o;
          if (callbacks != null) {
            callbacks.onPause();
          }
        }
        if (changed && oldState == 3) {
          PlaybackCallbacks callbacks = target.OoO08o;
          if (callbacks != null) {
            callbacks.onEnd();
          }
          // Runs after onEnd whenever the state changed from 3, even if no callbacks are set.
          target.〇8〇0.o8o0();
        }
        if (previousFlag != currentFlag) {
          PlaybackCallbacks callbacks = target.OoO08o;
          if (callbacks != null) {
            callbacks.onFlagChanged(currentFlag);
          }
        }
      } catch (RemoteException e) {
        // A throw from one callback skips every later callback in this run.
        AppLog.warnThrowable(StringDecoder.decode("", ""), e);
      }
    }
  }

  public StateChangeNotifier(
      u30078u3007u3007Oo_2 listener, int newState, int oldState, boolean prevFlag, boolean currentFlag) {
    this.listener = listener;
    this.newState = newState;
    this.oldState = oldState;
    this.previousFlag = prevFlag;
    this.currentFlag = currentFlag;
  }
}
