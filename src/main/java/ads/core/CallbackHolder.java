/*
 * Holds one target object and recovers it from whichever wrapper a binder call hands back.
 */
package ads.core;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

// Wraps an object as a CallbackBinder so that it can be written to a parcel as a binder; the receiver in the
// same process gets the object back with unwrap.
public final class CallbackHolder<T> extends IObjectWrapper.Stub implements CallbackBinder {
    private final T target;

    public CallbackHolder(T target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        // Its own holders yield the target directly; a Remote is first opened to its inner
        // wrapper, and anything else goes to ObjectWrapper.unwrap.
        if (wrapper instanceof CallbackHolder) {
            return ((CallbackHolder<T>) wrapper).target;
        }
        if (wrapper instanceof CallbackBinder.Remote) {
            wrapper = ((CallbackBinder.Remote) wrapper).wrapper;
        }
        return ObjectWrapper.unwrap(wrapper);
    }

    /**
     * get and getTarget both return exactly what unwrap returns.
     */
    public static <T> T get(IObjectWrapper wrapper) {
        return unwrap(wrapper);
    }

    public static <T> T getTarget(IObjectWrapper wrapper) {
        return unwrap(wrapper);
    }
}
