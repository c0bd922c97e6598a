/*
 * Runnable that calls dispatch on a stored AdRendererBase. The kind value is kept, but every kind,
 * zero or not, stores the same target and makes the same call.
 */
package ads.core;

public final class DispatchRunnable2 implements Runnable {
    public final AdRendererBase target;
    public final int kind;

    public DispatchRunnable2(AdRendererBase target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.target.dispatch();
                break;
            default:
                this.target.dispatch();
                break;
        }
    }
}
