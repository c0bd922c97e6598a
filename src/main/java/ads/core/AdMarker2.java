/*
 * Declares an empty marker interface with no methods.
 */
package ads.core;

public interface AdMarker2 {
}
