package ads.core;

/** The component of a banner ad whose view the SDK tracks: its view tracker is given the adapter's view. */
public abstract class CreatingStateImpl extends NativeIxroLinBase {
    public final Provider3<ViewVisibilityTracker> viewProvider;

    protected CreatingStateImpl(Provider3<ViewVisibilityTracker> viewProvider) {
        this.viewProvider = viewProvider;
    }
}
