/*
 * Declares the operations a subclass must supply to keep asset views keyed by string: attaching,
 * looking up, registering, detaching, removing and clearing CallbackBinder wrappers, and taking
 * the content listener.
 */
package ads.core;

/**
 * What a native ad view hands its asset views to: views are attached, registered and looked up by
 * asset key, and the ad content listener is set on it.
 */
public abstract class BaseAdListener {
    public abstract void attach(CallbackBinder wrapper, int position);

    public abstract CallbackBinder find(String key);

    public abstract void release(CallbackBinder wrapper);

    public abstract void register(CallbackBinder wrapper);

    public abstract void put(String key, CallbackBinder wrapper);

    public abstract void setAdContentListener(RemoteServiceInterface2 listener);

    public abstract void clear();

    public abstract void detach(CallbackBinder wrapper);

    public abstract void remove(CallbackBinder wrapper);
}
