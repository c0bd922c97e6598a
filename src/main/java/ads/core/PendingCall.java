/*
 * Pairs a Runnable with a ResultCallback15; run only invokes the Runnable on the calling thread
 * and leaves the public callback for other code to read.
 */
package ads.core;

/** A call to run on the remote side, with the callback that learns whether it went through. */
public final class PendingCall implements Runnable {
    public final ResultCallback15<Object> callback;
    public final Runnable call;

    public PendingCall(Runnable call, ResultCallback15<Object> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        call.run();
    }
}
