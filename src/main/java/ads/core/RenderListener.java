/*
 * Interface with a single callback that receives each rendering event of an ad.
 */
package ads.core;

// Told of an ad's rendering events (ForwardingListener2 hands each event's value on).
public interface RenderListener {
    void onEvent(Event event);
}
