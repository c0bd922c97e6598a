/*
 * Callback interface that delivers one value of type ListenerT to onEvent.
 */
package ads.core;

public interface Listener<ListenerT> {
   void onEvent(ListenerT listener);
}
