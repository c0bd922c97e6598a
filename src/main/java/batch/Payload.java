/*
 * Wraps the JSON body of one upload request; the object is held as given, not copied.
 */
package batch;

import org.json.JSONObject;

/** The body of an upload request: a batch of log requests as one JSON object. */
public final class Payload {
    public final JSONObject body;

    public Payload(JSONObject body) {
        this.body = body;
    }
}
