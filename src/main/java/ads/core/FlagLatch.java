/*
 * Holds a flag that can be raised once and, as a Listener, copies that flag onto each Controller2
 * event item. The variant fixed at construction decides which setter onEvent calls.
 */
package ads.core;

public final class FlagLatch implements Listener {
    public final int variant;
    public boolean signaled;

    public FlagLatch() {
        variant = 0;
    }

    /**
     * Only the first call raises the flag and returns true; later calls return false. notifyAll
     * wakes threads waiting on this object's monitor.
     */
    public synchronized boolean trySignal() {
        if (signaled) {
            return false;
        }
        signaled = true;
        notifyAll();
        return true;
    }

    @Override
    public void onEvent(Object item) {
        switch (variant) {
            case 1:
                {
                    boolean z = signaled;
                    ((Controller2) item).setActive(z);
                    return;
                }
            default:
                {
                    boolean z = signaled;
                    ((Controller2) item).setEnabled(z);
                    return;
                }
        }
    }

    public FlagLatch(boolean z, int i) {
        variant = i;
        if (i != 2) {
            if (i != 3) {
                signaled = z;
                return;
            }
            signaled = z;
            return;
        }
        signaled = z;
    }
}
