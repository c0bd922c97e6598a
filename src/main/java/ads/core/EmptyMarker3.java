/*
 * Declares an empty interface; implementing it adds no methods.
 */
package ads.core;

public interface EmptyMarker3 {
}
