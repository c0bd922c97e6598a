/*
 * Wraps one of four database reads for AppServiceStub as a Callable so it can be submitted to the
 * task executor and awaited. The taskType chosen at construction selects the query in call(): 0
 * and 1 run queryConditionalProperties, while 2 and any other value run queryRows. Each query runs
 * after opening the store and confirming it is initialized.
 */
package app.upload;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int taskType;
    public final AppServiceStub service;
    public final String packageName;
    public final String eventName;
    public final String extra;

    /**
     * Every branch stores the same four fields, so taskType alone decides behaviour;
     * AppServiceStub passes 0 from getValues, 1 from getValuesFor, and 2 and 3 from the two
     * conditional-property methods.
     */
    public CallableTask(AppServiceStub service, String packageName, String eventName, String extra, int taskType) {
        this.taskType = taskType;
        switch (taskType) {
            case 0:
                this.service = service;
                this.packageName = packageName;
                this.eventName = eventName;
                this.extra = extra;
                return;
            case 1:
                this.service = service;
                this.packageName = packageName;
                this.eventName = eventName;
                this.extra = extra;
                return;
            case 2:
                this.service = service;
                this.packageName = packageName;
                this.eventName = eventName;
                this.extra = extra;
                return;
            default:
                this.service = service;
                this.packageName = packageName;
                this.eventName = eventName;
                this.extra = extra;
                return;
        }
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0:
                // The store is opened and version-checked before the database field is read, and
                // requireInitialized runs before the query uses it.
                service.appServices.openAndCheckVersion();
                EventStore2 eventStore2 = service.appServices.database;
                AppEventStore.requireInitialized(eventStore2);
                return eventStore2.queryConditionalProperties(packageName, eventName, extra);
            case 1:
                service.appServices.openAndCheckVersion();
                EventStore2 eventStore22 = service.appServices.database;
                AppEventStore.requireInitialized(eventStore22);
                return eventStore22.queryConditionalProperties(packageName, eventName, extra);
            case 2:
                service.appServices.openAndCheckVersion();
                EventStore2 eventStore23 = service.appServices.database;
                AppEventStore.requireInitialized(eventStore23);
                return eventStore23.queryRows(packageName, eventName, extra);
            default:
                service.appServices.openAndCheckVersion();
                EventStore2 eventStore24 = service.appServices.database;
                AppEventStore.requireInitialized(eventStore24);
                return eventStore24.queryRows(packageName, eventName, extra);
        }
    }
}
