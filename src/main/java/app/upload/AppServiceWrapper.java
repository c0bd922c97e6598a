/*
 * Adapts an AppEventStore to ServiceWrapper by handing it to the superclass constructor.
 */
package app.upload;

public final class AppServiceWrapper extends ServiceWrapper {

    public AppServiceWrapper(AppEventStore service) {
        super(service);
    }
}
