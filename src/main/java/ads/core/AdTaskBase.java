/*
 * Base for ad tasks that keep their source holder: run() calls doInBackground with no arguments
 * and passes its result straight to onPostExecute on the same thread.
 */
package ads.core;

/**
 * A task of an ad that keeps the holder it was made from. Run from its queue ({@link #callback}), it does
 * its work and then hands the result on, as {@link #doInBackground} and {@link #onPostExecute} say.
 */
public abstract class AdTaskBase implements Runnable {
    public final com.google.android.gms.internal.ads.u30078o00u3007_2 source;
    /** The queue that runs this task; told by the task when it is done. */
    public com.google.android.gms.internal.ads.u3007u3007o08_2 callback;

    public AdTaskBase(com.google.android.gms.internal.ads.u30078o00u3007_2 source) {
        this.source = source;
    }

    public abstract Object doInBackground(Object[] params);

    public abstract void onPostExecute(String result);

    @Override
    public void run() {
        // params is always null here, and the result is cast to String, so a subclass that returns
        // anything but a String or null fails with ClassCastException.
        onPostExecute((String) doInBackground(null));
    }
}
