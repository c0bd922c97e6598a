/*
 * Declares an interface with no methods or constants to implement.
 */
package ads.core;

public interface EmptyMarker6 {}
