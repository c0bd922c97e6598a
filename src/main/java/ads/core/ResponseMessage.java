/*
 * Immutable message of one of two kinds: type 2 carries an origin and a PageEntry handler, type 1
 * an origin and a query string in extra.
 */
package ads.core;

public final class ResponseMessage {
    public final int type;
    public final String payload;
    public final String extra;
    public final PageEntry handler;

    public ResponseMessage(String origin, PageEntry callback) {
        this.type = 2;
        this.payload = origin;
        this.extra = null;
        this.handler = callback;
    }

    public ResponseMessage(String origin, String query) {
        this.type = 1;
        this.payload = origin;
        this.extra = query;
        this.handler = null;
    }
}
