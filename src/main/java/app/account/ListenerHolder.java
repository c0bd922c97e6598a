package app.account;

public abstract class ListenerHolder<TListener> {

    /**
     * The client whose listener list holds this instance.
     */
    public final com.google.android.gms.common.internal.O8u3007oO8u300788_2 client;

    /**
     * The listener to notify; cleared by {@link #unregister()}.
     */
    public TListener listener;

    public boolean notified;

    /**
     * Performs the logic to notify the listener of some message.
     *
     * @param listener The listener to notify.
     */
    public abstract void notifyListener(TListener listener);

    public abstract void deliver();

    /**
     * Creates a listener holder with the specified values.
     *
     * @param client The client whose listener list holds this instance.
     * @param listener The listener to keep track of and notify.
     */
    public ListenerHolder(
            com.google.android.gms.common.internal.O8u3007oO8u300788_2 client, TListener listener) {
        this.client = client;
        this.listener = listener;
        this.notified = false;
    }

    /**
     * Clears the listener and removes this instance from the client's list.
     */
    public final void unregister() {
        synchronized (this) {
            this.listener = null;
        }

        synchronized (this.client.oo0〇OO〇O8) {
            this.client.oo0〇OO〇O8.remove(this);
        }
    }
}
