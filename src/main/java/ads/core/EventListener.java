/*
 * Deprecated listener that receives events, each named and carrying a string payload.
 */
package ads.core;

@Deprecated
public interface EventListener {

    void onEvent(String name, String data);
}
