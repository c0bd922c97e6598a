/*
 * Pairs a result callback with a fixed Controller. Subclasses implement onResult, and the
 * controller set at construction stays for the object's life; its apply may throw any Throwable.
 */
package ads.core;

/** The adapter's side of a load: told whether it worked, then applies its controller's pending work. */
public abstract class LoadDelegate {
    public final Controller controller;

    protected LoadDelegate(Controller controller) {
        this.controller = controller;
    }

    public abstract void onResult(boolean success);

    /** Work that follows a finished load. */
    public interface Controller {
        void apply() throws Throwable;
    }
}
