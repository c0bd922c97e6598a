/*
 * Keeps the given JobServiceBridge in a public final field and does no work itself.
 */
package measurement;

import app.upload.JobServiceBridge;

/** Helper of the measurement job service: runs its work and finishes the service's jobs. */
public final class JobServiceHelper {
    public final JobServiceBridge service;

    public JobServiceHelper(JobServiceBridge service) {
        this.service = service;
    }
}
