package ads.core;

public final class DispatchRunnable2 implements Runnable {
    public final DispatchTarget target;
    public final int kind;

    public DispatchRunnable2(DispatchTarget target, int kind) {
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
