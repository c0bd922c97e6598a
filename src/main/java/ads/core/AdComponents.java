/*
 * Pairs three abstract getters, which each graph's subclass supplies, with plain public fields
 * that the owner assigns before a web-view ad is made. No constructor sets those fields, so each
 * one stays null until the owner assigns it, and none of them is synchronized.
 */
package ads.core;

/**
 * The components of one ad's graph as TaskWrapper2 drives them: the scheduler its start-up work
 * runs on, and the loader and renderer that are prepared once the page is ready.
 */
public abstract class AdComponents {
    /** A part that gets ready before use. */
    public interface Preparable {
        /**
         * Must run before the part is used; nothing in this class calls it.
         */
        void prepare();
    }

    /** Tells the components' initializers to do their start-up work. */
    public interface Scheduler {
        void schedule(Listener<ComponentInitializer> action);
    }

    /*
     * The parts a web-view ad is made with when these components load one (LoaderTask of kind 0):
     * the web-view maker, the listener the page's events go to, the context and the stores, request
     * factory and status callback the page's client is set up with. The owner sets them.
     */
    public TaskScheduler adLoaderFactory;
    public ResultHolder2 listenerHolder;
    public android.content.Context context;
    public TaskDatabaseHelper taskDatabase;
    public MessageDispatcher3 policy;
    public RequestFactory2 requestFactory;
    public StatusCallback statusCallback;

    public abstract Scheduler getScheduler();

    public abstract Preparable getLoader();

    public abstract Preparable getRenderer();
}
