/*
 * Holds one AppEventStore under five field names and passes the store's appService with 0 to the
 * measurement base class constructor.
 */
package app.upload;

public class ServiceWrapper extends com.google.android.gms.measurement.internal.Oo0_2 {
    public final AppEventStore service;
    public final AppEventStore appEventStore, appStore, store, owner;

    public ServiceWrapper(AppEventStore appEventStore) {
        super(appEventStore.appService, 0);
        this.service = appEventStore;
        this.appEventStore = appEventStore;
        this.appStore = appEventStore;
        this.store = appEventStore;
        this.owner = appEventStore;
    }
}
