package ads.core;

import java.util.List;

/** Hands a list of results on to where it belongs. */
public abstract class DispatchBase {
    public abstract void dispatch(List result);
}
