/*
 * Packs one of five target objects with a boolean so that a single Runnable type can carry several
 * deferred actions, and the constructor used fixes which one. Each constructor sets kind, target
 * and flag together, and run switches on kind to cast target back and act on it. Kind 0 builds and
 * executes an AdSignalManager from the collector's fields and reports a NullPointerException
 * together with the elapsed time. Kind 1 renders the ad container's views, kind 2 sets the
 * tracker's active state, and kind 3 schedules an upload. Any other kind updates the
 * EventManager's measurement state, may log, and then calls onAppStart.
 */
package ads.webview;

import ads.core.AdSignalManager;
import ads.core.BuildInfo2;
import ads.core.Tracker;
import ads.core.TrackerHolder;
import ads.core.CacheListener;
import app.strings.Strings;
import app.upload.ConnectivityReceiver;
import app.upload.EventManager;

import java.util.Objects;

/*
 * Runs one of several actions, chosen by the constructor used, with a boolean argument.
 */
public final class DispatchTask implements Runnable {
    /**
     * Constructors set this to 0 through 4, and run handles any value outside 0 to 3 in its
     * default branch, which casts target to EventManager.
     */
    public final int kind;
    /**
     * Held as Object and cast back in run according to kind, so a target paired with the wrong
     * kind would fail with ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public DispatchTask(AdSignalCollector collector, boolean flag) {
        this.kind = 0;
        this.target = collector;
        this.flag = flag;
    }

    public DispatchTask(CacheListener tracker, boolean flag) {
        this.kind = 1;
        this.target = tracker;
        this.flag = flag;
    }

    public DispatchTask(TrackerHolder holder, boolean flag) {
        this.kind = 2;
        this.target = holder;
        this.flag = flag;
    }

    public DispatchTask(ConnectivityReceiver receiver, boolean flag) {
        this.kind = 3;
        this.target = receiver;
        this.flag = flag;
    }

    public DispatchTask(EventManager eventManager, boolean flag) {
        this.kind = 4;
        this.target = eventManager;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdSignalCollector collector = (AdSignalCollector) target;
                boolean flag = this.flag;
                // This check sits before the try block, so a null collector throws out of run
                // rather than being reported through errorReporter.
                Objects.requireNonNull(collector);
                // The start time lets the catch report how long ran before the failure: a start at
                // 1000 ms and a failure at 1250 ms reports 250.
                long start = System.currentTimeMillis();
                try {
                    AdSignalManager manager = AdSignalManager.create(
                            collector.initialRequest.description,
                            AdSignalCollector.getApplicationContextSafe(collector.appContext),
                            flag,
                            collector.debugEnabled
                    );
                    manager.execute();
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - start;
                    collector.errorReporter.report(2027, elapsed, e);
                }
                break;
            }
            case 1: {
                CacheListener tracker = (CacheListener) target;
                tracker.renderer.render(
                        tracker.adContainer.getRootView(),
                        tracker.adContainer.getViewReferences(),
                        tracker.adContainer.getClickableViews(),
                        flag
                );
                break;
            }
            case 2: {
                TrackerHolder holder = (TrackerHolder) target;
                boolean flag = this.flag;
                Tracker tracker = holder.tracker;
                int v = BuildInfo2.version;
                tracker.setActive(flag);
                break;
            }
            case 3: {
                ConnectivityReceiver receiver = (ConnectivityReceiver) target;
                // This branch does not read flag.
                receiver.service.scheduleUpload();
                break;
            }
            default: {
                EventManager manager = (EventManager) target;
                // This reading and the next one are taken before enabled is assigned, so both hold
                // the state from before this task ran.
                boolean wasRegistered = manager.measurement.〇o〇0O〇0O();
                boolean wasConnected = manager.measurement.〇o〇0O〇0O();
                manager.measurement.enabled = flag;
                // The debug line is written only when the earlier reading already equals the new
                // flag.
                if (wasConnected == flag) {
                    manager.measurement.getLogger().debug.log(Strings.XorCodec.decode("", ""), flag);
                }
                if (manager.measurement.〇o〇0O〇0O() == wasRegistered
                        || manager.measurement.〇o〇0O〇0O() != manager.measurement.〇o〇0O〇0O()) {
                    manager.measurement.getLogger().warn.log(Strings.XorCodec.decode("", ""), flag, wasRegistered);
                }
                EventManager manager2 = (EventManager) target;
                // onAppStart runs after the state update and either log, whichever of them fired.
                manager2.onAppStart();
                break;
            }
        }
    }
}
