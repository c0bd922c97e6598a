/*
 * Runs a queued request's task by casting its stored second value to Runnable; a value that is not
 * a Runnable fails with ClassCastException when run.
 */
package ads.core;

/** A queued request's turn: runs the request's task (the second value of its queue pair). */
public final class RequestRunnable implements Runnable {
    public final com.google.android.gms.internal.ads.u30078o00u3007_2 request;

    public RequestRunnable(com.google.android.gms.internal.ads.u30078o00u3007_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        ((Runnable) request.〇O8O00oo〇).run();
    }
}
