/*
 * Creates a data source for a stream name from a shared source object, with the kind chosen by the
 * mode fixed at construction. Mode 0 builds an HttpUriDataSource that gets the source as listener
 * when enabled, and registers a weak reference to it in one of the source's lists. Any other mode
 * builds a variant that takes the source as transfer listener only when enabled. Both read batch
 * size and poll interval from the source's config.
 */
package ads.core;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class TaskFactory implements RecordProvider {
  public final boolean enabled;
  public final String name;
  public final com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 source;
  public final int mode;

  public TaskFactory(com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 source, String name, boolean optional, int mode) {
    this.mode = mode;
    // Both branches assign the same fields, so mode changes only what getRecord builds.
    switch (mode) {
      default:
        this.source = source;
        this.name = name;
        this.enabled = optional;
        return;
      case 1:
        this.source = source;
        this.name = name;
        this.enabled = optional;
        return;
    }
  }

  @Override
  public UriDataSource getRecord() {
    switch (this.mode) {
      case 0:
      {
        com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 source = this.source;
        String streamName = this.name;
        boolean enable = this.enabled;
        // Throws NullPointerException here if no source was given.
        Objects.requireNonNull(source);
        // When disabled the listener is null, so the data source is built without one.
        com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 listener = true != enable ? null : source;
        JsonFlagsReader config = source.OoO08o;
        HttpUriDataSource dataSource = new HttpUriDataSource(streamName, listener, config.batchSize, config.pollIntervalMillis, config.maxRetries);
        // A weak reference lets the source track the data sources it creates without keeping them
        // alive.
        source.o〇0〇OoO.add(new WeakReference<>(dataSource));
        return dataSource;
      }
      default:
      {
        com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 source = this.source;
        String streamName = this.name;
        boolean enable = this.enabled;
        Objects.requireNonNull(source);
        StringMapHolder sourceState = new StringMapHolder(1);
        com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 transferListener = true != enable ? null : source;
        JsonFlagsReader config = source.OoO08o;
        // Unlike mode 0, this source is not registered with the source's list. Its listener is
        // added after construction, and only when non-null.
        HttpUriDataSource progressiveSource = new HttpUriDataSource(streamName, config.batchSize, config.pollIntervalMillis, true, sourceState, null, false);
        if (transferListener != null) {
          progressiveSource.addTransferListener(transferListener);
        }
        return progressiveSource;
      }
    }
  }
}
