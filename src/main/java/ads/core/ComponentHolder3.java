/*
 * Groups six callback and reporting components in one holder that cannot be changed after
 * construction. Each public final field is set exactly once in the constructor and read directly
 * by callers.
 */
package ads.core;

public final class ComponentHolder3 {
    public final InitCallbacks config;
    public final ClickCallbacks session;
    public final Reporter clock;
    
    public final ListenerDispatcher2 scheduler;
    public final EventReporter store;
    public final LoadCallbacks logger;

    /**
     * Arguments are stored exactly as given, with no null checks, so a null argument stays null in
     * its field.
     */
    public ComponentHolder3(
            InitCallbacks config,
            ClickCallbacks session,
            Reporter clock,
            
            ListenerDispatcher2 scheduler,
            EventReporter store,
            LoadCallbacks logger) {
        this.config = config;
        this.session = session;
        this.clock = clock;
        
        this.scheduler = scheduler;
        this.store = store;
        this.logger = logger;
    }
}
