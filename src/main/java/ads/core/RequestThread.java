/*
 * Each started thread runs a fresh QueryTask with the stored query.
 */
package ads.core;

public final class RequestThread extends Thread {

    public final String query;

    public RequestThread(String query) {
        this.query = query;
    }

    @Override
    public final void run() {
        new QueryTask(null).execute(query);
    }
}
