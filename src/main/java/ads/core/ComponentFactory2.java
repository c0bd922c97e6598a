/*
 * Subclasses supply a cache of SignerHolder requests and build one BaseTaskHandler per request
 * from its delivery and signals.
 */
package ads.core;

/** The graph of a native ad's response: makes the per-ad stream from the request, the delivered content and its signals. */
public abstract class ComponentFactory2 {
    public abstract AdRequestController<SignerHolder> getCache();

    public abstract BaseTaskHandler createStream(com.google.android.gms.internal.ads.Ou30070880_2 request, ResponseDelivery delivery, SignalsBundle signals);
}
