/*
 * Builds each store component, starts it and only then stores it, all on the priority thread.
 * connected is raised only after the last component is in place. Several components go into two
 * fields that refer to the same object.
 */
package app.upload;

/** Starts the measurement store on its worker: makes and starts its components, then marks it ready. */
public final class ServiceStartTask implements Runnable {
    public final AppEventStore store;
    public final ServiceEnvironment env;

    public ServiceStartTask(AppEventStore store, ServiceEnvironment env) {
        this.store = store;
        this.env = env;
    }

    @Override
    public final void run() {
        AppEventStore store = this.store;
        store.getTaskExecutor().assertOnPriorityThread();
        EventStore2 database = new EventStore2(store);
        database.start();
        // The database is started before it is stored, so no field ever refers to an unstarted
        // database.
        store.database = database;
        store.eventStore = database;
        NoopTaskRunner eventFilter = new NoopTaskRunner(store);
        eventFilter.start();
        store.eventFilter = eventFilter;
        AudienceFilterEvaluator evaluator = new AudienceFilterEvaluator(store);
        evaluator.start();
        store.audienceEvaluator = evaluator;
        store.audienceFilterEvaluator = evaluator;
        AlarmScheduler scheduler = new AlarmScheduler(store);
        scheduler.start();
        store.channelManager = scheduler;
        store.scheduler = scheduler;
        ConnectivityReceiver receiver = new ConnectivityReceiver(store);
        store.connectivityReceiver = receiver;
        store.clock = receiver;
        store.callback2 = new PackageVersionChecker(store);
        // This is set last, so an exception from any start above leaves connected false.
        store.connected = true;
    }
}
