/*
 * Declares an interface with no members, usable as a marker type.
 */
package ads.core;

public interface EmptyMarker9 {}
