package ads.core;

/** The base of a request's signal-task component ({@link AbstractSignalTask}); it adds nothing of its own. */
public abstract class BaseTask {
}
