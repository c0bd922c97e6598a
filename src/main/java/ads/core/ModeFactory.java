package ads.core;

// Provides the event codes (started, succeeded, failed) that the listener logger reports for the
// steps of a task graph that its mode names (1: the background signal tasks, the same codes as the
// kind-1 SwitchSupplier; 2 to 5: the four steps of the signal graph IxroLin logs, see
// ClickListenersHolder, ImpressionListenersHolder, ErrorListenersHolder and CloseListenersHolder).
public final class ModeFactory implements TypedCallback<IntTriple> {
    public final int mode;

    public ModeFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final IntTriple get() {
        switch (this.mode) {
            case 2:
                return new IntTriple(1004, 1005, 1006);
            case 3:
                return new IntTriple(1008, 1009, 1010);
            case 4:
                return new IntTriple(1011, 1012, 1013);
            case 5:
                return new IntTriple(1014, 1015, 1016);
            default:
                return new IntTriple(1001, 1002, 1003);
        }
    }
}
