/*
 * Non-instantiable holder type; its private constructor leaves only the nested Listener interface
 * usable.
 */
package ads.core;

// The request side of an ad adapter wrapper.
public final class RequestHelper {
    private RequestHelper() {
    }

    // Told of the wrapped adapter's request; the wrapper factories only pass it on.
    public interface Listener {
    }
}
