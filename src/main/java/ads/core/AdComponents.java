package ads.core;

/**
 * The components of one ad's graph as TaskWrapper2 drives them: the scheduler its start-up work
 * runs on, and the loader and renderer that are prepared once the page is ready.
 */
public abstract class AdComponents {
    /** A part that gets ready before use. */
    public interface Preparable {
        void prepare();
    }

    /** Tells the components' initializers to do their start-up work. */
    public interface Scheduler {
        void schedule(Listener<ComponentInitializer> action);
    }

    public abstract Scheduler getScheduler();

    public abstract Preparable getLoader();

    public abstract Preparable getRenderer();
}
