/*
 * Exception that keeps a Status and whose message joins the status code, a decoded string and the
 * status message.
 */
package app.api.core;

import com.google.android.gms.common.api.Status;

import app.strings.XorCodec;

public class StatusException extends Exception {

    @Deprecated
    public final Status status;

    public StatusException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        int i = status.getStatusCode();
        String str = status.getStatusMessage();
        // A null status message becomes empty, so the text is just the code followed by the
        // decoded string.
        if (str == null) {
            str = "";
        }
        return new StringBuilder(str.length()+13).append(i).append(XorCodec.decode("", "")).append(str).toString();
    }
}
