/*
 * Reads timing details for a view through a reflected static method and stores them in the shared
 * LoadState builder. The constructor gives the loader base two decoded strings and the value 62.
 * run calls the method with the view, the activity and a config flag. It then copies the start
 * time, the end time and, only when the flag is set, a description into the builder while holding
 * its lock.
 */
package ads.core;

import android.app.Activity;
import android.view.View;

import app.text.StringDecoder;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads details about a view of an activity through the reflected method and
 * stores them in the shared message builder.
 */
public final class ActivityViewTask extends BaseLoader {
  public final View anchorView;
  public final Activity activity;

  public ActivityViewTask(
      DexCacheLoader engine,
      RequestBuilder10 state,
      int retryCount,
      View anchorView, Activity activity) {
    super(
        engine,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        state,
        retryCount,
        62);

    this.anchorView = anchorView;
    this.activity = activity;
  }

  @Override
  public final void run() throws IllegalAccessException, InvocationTargetException {
    if (anchorView == null) {
      return;
    }

    // This one flag value is passed to the reflected call and also decides whether details[2] is
    // read, so both steps must see the same value.
    boolean captureLayoutTrace =
        FlagProvider.instance.flags.get(ConfigFlags.boolFlag136);

    // A null receiver means the method is static; the array holds the Long start and end times,
    // then a String only when the flag is true.
    Object[] details =
        (Object[]) this.method.invoke(null, anchorView, this.activity, captureLayoutTrace);

    synchronized (this.builder) {
      long startTime = (Long) details[0];
      // Each setter is preceded by this check, so a builder that was already built is copied
      // before it is changed.
      if (this.builder.isBuilt) {
        this.builder.copyOnWrite();
        this.builder.isBuilt = false;
      }
      LoadState.setViewStartTime((LoadState) this.builder.instance, startTime);
      long endTime = (Long) details[1];
      if (this.builder.isBuilt) {
        this.builder.copyOnWrite();
        this.builder.isBuilt = false;
      }
      LoadState.setViewEndTime((LoadState) this.builder.instance, endTime);
      if (captureLayoutTrace) {
        String description = (String) details[2];
        if (this.builder.isBuilt) {
          this.builder.copyOnWrite();
          this.builder.isBuilt = false;
        }
        LoadState.setViewDescription((LoadState) this.builder.instance, description);
      }
    }
  }
}
