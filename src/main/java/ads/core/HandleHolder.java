/*
 * Holds one RemoteServiceInterface2, first set to the given AspectRatioProvider, and returns it
 * while holding the object's monitor.
 */
package ads.core;

public final class HandleHolder {
    public RemoteServiceInterface2 handle;

    public HandleHolder(AspectRatioProvider aspectRatioProvider) {
        this.handle = aspectRatioProvider;
    }

    public final synchronized RemoteServiceInterface2 getHandle() {
        return this.handle;
    }
}
