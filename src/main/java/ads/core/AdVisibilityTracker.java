/*
 * Reports a visibility event at most once per tracker. run and onPause each check the shared state
 * flags before calling maybeReport. maybeReport then checks a remote flag, a one-shot atomic latch
 * and the page cache status before it hands a wrapped task to the listener set.
 */
package ads.core;

import com.google.android.gms.internal.ads.OO0OoO08O_2;
import com.google.android.gms.internal.ads.u30078u3007u300700_2;
import com.google.android.gms.internal.ads.u3007oOu30070o0O_2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdVisibilityTracker extends OO0OoO08O_2<u3007oOu30070o0O_2> implements Task, PauseListener {
  public final RemoteConfig2 state;
  /**
   * Latch flipped by compareAndSet, so concurrent callers report at most once; it is never reset.
   */
  public final AtomicBoolean impressionLogged = new AtomicBoolean();

  public AdVisibilityTracker(Set<ListenerEntry<u3007oOu30070o0O_2>> set, RemoteConfig2 state) {
    super(set);
    this.state = state;
  }

  public final void maybeReport() {
    // The remote flag is checked first, so while it is off the latch stays false and a later call
    // can still report. Once the latch is set, a missing cache or a cache status other than 3
    // means no report on this or any later call.
    if (FlagProvider.instance.flagReader.get(ConfigFlags.VISIBILITY_REPORT).booleanValue()
        && impressionLogged.compareAndSet(false, true)) {
      u30078u3007u300700_2 cache = state.pageCache;
      if (cache != null && cache.〇8〇0 == 3) {
        o〇8oo〇O8(new TaskWrapper2(this));
      }
    }
  }

  @Override
  public final void run() {
    int state = this.state.flags;
    // Flag values 2, 4, 5, 6 and 7 trigger a report here; value 1 is handled only by onPause, and
    // any other value does nothing.
    if (state == 2 || state == 5 || state == 4 || state == 6 || state == 7) {
      maybeReport();
    }
  }

  @Override
  public final void onPause() {
    if (state.flags == 1) {
      maybeReport();
    }
  }
}
