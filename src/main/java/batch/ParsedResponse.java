/*
 * Built by ResponseParser.parse, which puts 0 here when the answer gives no delay.
 */
package batch;

/** What the upload server answered: how long to wait before the next request. */
public final class ParsedResponse {
    public final long delayMillis;

    public ParsedResponse(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
