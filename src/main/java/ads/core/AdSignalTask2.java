package ads.core;

/** The base of the root component's signal collector ({@link SignalInfoCollector}); it adds nothing of its own. */
public abstract class AdSignalTask2 {
}
