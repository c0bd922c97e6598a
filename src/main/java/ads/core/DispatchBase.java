package ads.core;

import java.util.List;

/** Hands a list of results on to where it belongs; as a binder it receives the list published to it. */
public abstract class DispatchBase extends ListBinderStub {
    public abstract void dispatch(List result);

    @Override
    public final void publishItems(List<ParcelableOption> options) {
        dispatch(options);
    }
}
