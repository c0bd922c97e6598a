/*
 * Both callbacks do the same thing: they set the target future to its own source value, ignoring
 * the boolean result; the constructor's int argument is unused.
 */
package ads.core;

public final class ChangeListener implements BooleanCallback, UpdateListener {
    public final AdFuture target;

    public ChangeListener(AdFuture updateTarget, int i) {
        this.target = updateTarget;
    }

    @Override
    public void onUpdate() {
        AdFuture updateTarget = this.target;
        updateTarget.set(updateTarget.source);
    }

    @Override
    public void onResult(boolean z) {
        AdFuture updateTarget = this.target;
        updateTarget.set(updateTarget.source);
    }
}
