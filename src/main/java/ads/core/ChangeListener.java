package ads.core;

public final class ChangeListener implements BooleanCallback, UpdateListener {
    public final UpdateTarget target;

    public ChangeListener(UpdateTarget updateTarget, int i) {
        this.target = updateTarget;
    }

    @Override
    public void onUpdate() {
        UpdateTarget updateTarget = this.target;
        updateTarget.refresh(updateTarget.currentState);
    }

    @Override
    public void onResult(boolean z) {
        UpdateTarget updateTarget = this.target;
        updateTarget.refresh(updateTarget.currentState);
    }
}
