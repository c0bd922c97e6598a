/*
 * Runs on the store's priority thread: it looks up the upload request and then either removes or
 * sets the property through the store, depending on whether its value is null.
 */
package app.upload;

/**
 * Sets or removes a conditional user property sent without app metadata: the metadata is looked up by the
 * property's app id, and nothing is done when the app is unknown.
 */
public final class PropertyTask implements Runnable {
    public final AppServiceStub service;
    public final ConditionalPropertyParcel property;

    public PropertyTask(AppServiceStub service, ConditionalPropertyParcel property) {
        this.service = service;
        this.property = property;
    }

    @Override
    public final void run() {
        AppEventStore store = service.appServices;
        store.getTaskExecutor().assertOnPriorityThread();
        // The lookup key is the property's name field. A null request ends the task with no
        // change.
        UploadRequest request = store.createUploadRequest(property.name);
        if (request == null) {
            return;
        }
        // An empty value is still non-null, so it is set, not removed.
        if (property.value.getValue() == null) {
            store.removeConditionalProperty(property, request);
        } else {
            store.setUserAttribute(property, request);
        }
    }
}
