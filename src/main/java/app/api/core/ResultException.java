/*
 * Unsupported-operation exception that records which feature was missing and names it in its
 * message.
 */
package app.api.core;

import app.availability.Feature;
import app.strings.XorCodec;

public final class ResultException extends UnsupportedOperationException {

    public final Feature missingFeature;

    public ResultException(Feature missingFeature) {
        this.missingFeature = missingFeature;
    }

    @Override
    public String getMessage() {
        // A null feature appears as the text null instead of throwing.
        String valueOf = String.valueOf(this.missingFeature);
        return XorCodec.decode("", "").concat(valueOf);
    }
}
