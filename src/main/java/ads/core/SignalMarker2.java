/*
 * Marker interface with no methods.
 */
package ads.core;

public interface SignalMarker2 {
}
