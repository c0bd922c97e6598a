/*
 * StatusException subclass that adds nothing and only forwards the Status.
 */
package app.api.core;

import com.google.android.gms.common.api.Status;

public class SimpleStatusException extends StatusException {
    public SimpleStatusException(Status status) {
        super(status);
    }
}
