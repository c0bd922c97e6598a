package ads.core;

/**
 * Passes a value of the holder together with the index to a listener;
 * the kind selects which value and which listener method are used.
 */
public final class AdLifecycleCallback implements ValueCallback3 {
    public final int kind;

    public final ActionHolder holder;
    public final int index;

    public AdLifecycleCallback(ActionHolder holder, int index, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.holder = holder;
                this.index = index;
                return;

            default:
                this.holder = holder;
                this.index = index;
                return;
        }
    }

    @Override
    public void onValue(Object listener) {
        switch (kind) {

            case 0: {
                ((AdLifecycleListener) listener).onAdStateChanged(
                    holder.active,
                    index
                );
                return;
            }

            default: {
                ((AdLifecycleListener) listener).onAdFailed(
                    holder.error,
                    index
                );
                return;
            }
        }
    }
}
