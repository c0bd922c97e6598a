/*
 * A no-argument supplier of ResponseConfig; the interface makes no promise about reuse.
 */
package ads.core;

public interface ResponseConfigProvider {
    ResponseConfig provide();
}
