/*
 * Collects one session's event records as string maps in an in-memory list. Each map copies the
 * base package parameters and adds a timestamp and the session name, which is left blank when the
 * ad settings ask to hide it. Every add method appends only while the batch-enabled flag is on and
 * the suppressed flag is off. Each add method is synchronized on the instance, so concurrent
 * appends to the list do not interleave. The start record is added at most once, tracked by
 * started.
 */
package ads.core;

import app.util3.AdSettings;
import ads.webview.PackageSignalInfo;
import ads.webview.SignalServices;
import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBatch2 {
  public final PackageSignalInfo baseParams;
  public final String sessionName;
  public final List<Map<String, String>> entries;
  public final AdSettings config;
  public boolean started;
  public boolean pending;

  public EventBatch2(String sessionName, PackageSignalInfo baseParams) {
    this.entries = new ArrayList<>();
    this.started = false;
    this.pending = false;
    this.sessionName = sessionName;
    this.baseParams = baseParams;
    // Settings are fetched once here and reused for every entry of this batch.
    this.config = SignalServices.instance.cacheProvider.getAdSettings();
  }

  public final Map<String, String> createBaseEntry() {
    // The copy lets per-entry keys be added without writing into the shared base parameter map.
    Map hmap = new HashMap(this.baseParams.params);
    // The timestamp is the build-info clock in milliseconds, written in base 10.
    hmap.put(XorCodec.decode("", ""), Long.toString(SignalServices.instance.buildInfo.currentTimeMillis(), 10));
    hmap.put(XorCodec.decode("", ""), this.config.shouldHideSessionName() ? "" : this.sessionName);
    return hmap;
  }

  public final synchronized void addTaggedEntry(String sessionEvent) {
    // Both flags are read on every call, so changing them affects the next entry without
    // rebuilding the batch.
    if (FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_ENABLED).booleanValue() && !FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_SUPPRESSED).booleanValue()) {
      Map entry = this.createBaseEntry();
      entry.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
      entry.put(XorCodec.decode("", ""), sessionEvent);
      this.entries.add(entry);
    }
  }

  /**
   * Same shape as the other entries, plus a state value under a third key.
   */
  public final synchronized void addPairEntry(String sessionEvent, String state) {
    if (FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_ENABLED).booleanValue() && !FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_SUPPRESSED).booleanValue()) {
      Map entry = this.createBaseEntry();
      entry.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
      entry.put(XorCodec.decode("", ""), sessionEvent);
      entry.put(XorCodec.decode("", ""), state);
      this.entries.add(entry);
    }
  }

  public final synchronized void addEntry(String sessionEvent) {
    if (FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_ENABLED).booleanValue() && !FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_SUPPRESSED).booleanValue()) {
      Map entry = this.createBaseEntry();
      entry.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
      entry.put(XorCodec.decode("", ""), sessionEvent);
      this.entries.add(entry);
    }
  }

  public final synchronized void addStartEntryOnce() {
    if (FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_ENABLED).booleanValue() && !FlagStore.INSTANCE.flags.getValue(FlagKeys.EVENT_BATCH_SUPPRESSED).booleanValue()) {
      // Nothing here resets started, so after the first recorded start, later calls add nothing.
      if (!this.started) {
        Map entry = this.createBaseEntry();
        entry.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        this.entries.add(entry);
        this.started = true;
      }
    }
  }
}
